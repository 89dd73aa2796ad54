package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Group code typed by the user.
 */
data class GroupCodeModel(
    @SerializedName("secretCode")
    var secretCode: String? = null
)
