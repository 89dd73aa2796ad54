package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Asks whether a user has completed a mission, with the scanned QR text and the answers given.
 */
data class CheckMissionCompletedModel(
    @SerializedName("missionId")
    var missionId: Int? = null,

    @SerializedName("app_user_id")
    var appUserId: Int? = null,

    @SerializedName("qrScan")
    var qrScan: String? = null,

    @SerializedName("answers")
    var answers: List<answersMission>? = null
)
