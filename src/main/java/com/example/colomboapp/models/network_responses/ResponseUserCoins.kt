/*
 * Parses a user coins reply, with the balance read from the saldo key.
 */
package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

data class ResponseUserCoins(
    @SerializedName("success") val success: Boolean?=null,
    @SerializedName("saldo") val saldo: Int?=null,
    @SerializedName("message") val message: String?=null
)
