package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Modelo con información para comprobar una misión de Twitter.
 * */
data class TwitterCheckMissionModel (
    @SerializedName("missionId")
    val missionId: Int? = null,

    @SerializedName("app_user_id")
    val appUserId: Int? = null
)
