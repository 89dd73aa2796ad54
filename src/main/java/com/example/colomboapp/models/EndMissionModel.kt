package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Closes a mission for a user with the given status.
 */
data class EndMissionModel(
    @SerializedName("app_users_id")
    var appUsersId: Int? = null,

    @SerializedName("missionId")
    var missionId: Int? = null,

    @SerializedName("statusId")
    var statusId: Int? = null
)
