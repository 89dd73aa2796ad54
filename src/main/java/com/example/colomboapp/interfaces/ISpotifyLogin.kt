/*
 * Result of registering a Spotify login: the parsed SpotifyModelResponse or an error message.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.SpotifyModelResponse

interface ISpotifyLogin {
    fun onLoginSuccessfull(spotifyModelResponse: SpotifyModelResponse)
    fun onLoginError(error:String)
}
