/*
 * Maps a reward entry from a JSON response to Kotlin properties through Gson's SerializedName
 * keys.
 */
package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

/**
 * Since all parameters default to null, missing keys stay null, and the mutable buttonPositions
 * can be assigned after parsing.
 */
data class RewardsItem(
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("reward")
    val reward: String? = null,
    @SerializedName("coins")
    val coins: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("rewards_types")
    val rewardsTypes: Int? = null,
    var buttonPositions: IntArray?=null,
)
