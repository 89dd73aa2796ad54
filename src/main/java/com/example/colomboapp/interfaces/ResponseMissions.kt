/*
 * Listener for the user missions request: MissionsModelResponse on success, an error message on
 * failure.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.MissionsModelResponse

interface ResponseMissions {
    fun onResponseMissions(missionsResponse: MissionsModelResponse)
    fun onErrorResponseMissions(error:String)
}
