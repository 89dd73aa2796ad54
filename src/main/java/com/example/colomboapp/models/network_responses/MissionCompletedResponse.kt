/*
 * Reaches IMissionCompleted.onMissionCompleted after checkMissionCompleted; both fields stay null
 * when absent from the body.
 */
package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

data class MissionCompletedResponse(
    @SerializedName("userFinishedMission") val userFinishedMission: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
