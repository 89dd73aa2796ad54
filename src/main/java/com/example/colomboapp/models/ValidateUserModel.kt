package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Email whose account state the server reports.
 */
data class ValidateUserModel(
    @SerializedName("email")
    val email: String
)
