/*
 * Parses a rewards history reply into a list of RewardsItem entries.
 */
package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

/**
 * Fields default to null, so a missing rewards key yields null, not an empty list.
 */
data class ResponseRewardsHistory (
    @SerializedName("success") val success: Boolean?= null,
    @SerializedName("message") val message: String?= null,
    @SerializedName("rewards") val rewards: List<RewardsItem>?= null
)
