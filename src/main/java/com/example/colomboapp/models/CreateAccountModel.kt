package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Data of a new account, in the order the sign-up screens pass it.
 */
data class CreateAccountModel(
    @SerializedName("email")
    val email: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("password")
    val password: String
)
