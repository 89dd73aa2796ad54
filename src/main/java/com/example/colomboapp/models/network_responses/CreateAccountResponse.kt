package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

/**
 * token is AESHelper ciphertext of {"token": ..., "id": ...}.
 */
data class CreateAccountResponse(
    @SerializedName("token") val token: String
)
