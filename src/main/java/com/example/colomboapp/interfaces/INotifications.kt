package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.ResponseGetNotifications

interface INotifications {
    /**
     * The parameter named list holds the whole response object, not a list.
     */
    fun onSuccess(list: ResponseGetNotifications)
    fun onError(error:String)
}
