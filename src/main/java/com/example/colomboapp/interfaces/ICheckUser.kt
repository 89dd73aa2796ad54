/*
 * Reports whether a user is registered, passing the parsed response on success or an error
 * message.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.CheckUserRegisteredResponse

interface ICheckUser {
    fun isRegistered(checkUserRegisteredResponse: CheckUserRegisteredResponse)
    fun onError(error: String)
}
