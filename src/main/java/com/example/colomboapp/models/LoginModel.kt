package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Credentials sent to the email login.
 */
data class LoginModel(
    @SerializedName("email")
    val email: String,

    @SerializedName("password")
    val password: String
)
