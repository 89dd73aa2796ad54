package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

/**
 * token is AESHelper ciphertext of {"token": ...}. Declared non-null, but Gson leaves a missing key
 * null.
 */
data class LoginResponse(
    @SerializedName("group_id") val group_id: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("token") val token: String,
    @SerializedName("name") val name: String
)
