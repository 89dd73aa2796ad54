package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * A digital reward on sale; coins is its cost.
 */
data class DigitalPrizeItem(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("reward")
    val reward: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("coins")
    val coins: Int? = null
)
