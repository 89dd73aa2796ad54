/*
 * Handed to IMissionEnded.onEndedMission after endMission; success and message stay null if
 * missing.
 */
package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

data class MissionEndedResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
