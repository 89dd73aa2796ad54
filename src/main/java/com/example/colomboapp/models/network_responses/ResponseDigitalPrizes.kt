/*
 * Rewards on sale, each a DigitalPrizeItem priced in coins; success and rewards stay null when
 * absent.
 */
package com.example.colomboapp.models.network_responses

import com.example.colomboapp.models.DigitalPrizeItem
import com.google.gson.annotations.SerializedName

data class ResponseDigitalPrizes(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("rewards") val rewards: List<DigitalPrizeItem>? = null
)
