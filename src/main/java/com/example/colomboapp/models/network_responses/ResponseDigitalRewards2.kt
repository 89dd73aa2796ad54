/*
 * Maps a reward JSON reply onto Kotlin properties through Gson's SerializedName keys.
 */
package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so keys absent from the JSON stay null.
 */
data class ResponseDigitalRewards2 (
    @SerializedName("reward") val reward: String? = null,
    @SerializedName("transaction_id") val transactionId: Int?= null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("date_operation") val dateOperation: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("url") val url: String? = null
)
