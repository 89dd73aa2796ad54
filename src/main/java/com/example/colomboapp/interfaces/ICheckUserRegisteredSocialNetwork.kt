/*
 * Result listener for a social-network registration check: a parsed CheckIfRegisteredResponse on
 * success, or an error string.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.CheckIfRegisteredResponse

interface ICheckUserRegisteredSocialNetwork {
    fun onSuccessRegisteredSocialNetwork(checkIfRegisteredResponse: CheckIfRegisteredResponse)
    fun onErrorRegisteredSocialNetwork(error:String)
}
