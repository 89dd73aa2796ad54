/*
 * Delivers the fetched notifications response, or an error message if the request fails.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.ResponseGetNotifications

interface INotifications {
    fun onSuccess(responseGetNotifications: ResponseGetNotifications)
    fun onError(error:String)
}
