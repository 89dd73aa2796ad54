/*
 * FragmentDashboard's onResponseMissions writes missions, which may be null, straight into
 * MissionsViewModel's list.
 */
package com.example.colomboapp.models.network_responses

import com.example.colomboapp.models.MissionsModel
import com.google.gson.annotations.SerializedName

data class MissionsModelResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("missions") val missions: List<MissionsModel>? = null
)
