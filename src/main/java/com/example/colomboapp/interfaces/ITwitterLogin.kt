/*
 * Result of registering a Twitter account: the parsed TwitterModelResponse or an error message.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.TwitterModelResponse

interface ITwitterLogin {
    fun onLoginSuccessfull(twitterModelResponse: TwitterModelResponse)
    fun onLoginError(error:String)
}
