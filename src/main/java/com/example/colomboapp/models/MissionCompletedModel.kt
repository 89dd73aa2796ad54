/*
 * Gson-mapped record of a Facebook user id, mission id and status id.
 */
package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

data class MissionCompletedModel (

    @SerializedName("idUserFacebook")
    var idUserFacebook: String? = null,

    @SerializedName("missionId")
    var missionId: Int? = null,

    @SerializedName("statusId")
    var statusId: Int? = null
        )
