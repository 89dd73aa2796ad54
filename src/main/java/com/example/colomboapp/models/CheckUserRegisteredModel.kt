package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Email whose login registration is checked.
 */
data class CheckUserRegisteredModel(
    @SerializedName("email")
    var email: String? = null
)
