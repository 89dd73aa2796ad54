package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * groupsId is the group the login placed the user in.
 */
data class LoginColomboResponse(
    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("groupsId")
    val groupsId: Int? = null
)
