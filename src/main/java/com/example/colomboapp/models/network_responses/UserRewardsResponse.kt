/*
 * Holds a rewards reply: a success flag and a list of rows, bound to the JSON keys "success" and
 * "rows", both nullable.
 */
package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

data class UserRewardsResponse(
    @SerializedName("success"   ) val success : Boolean? = null,
    @SerializedName("rows"      ) val rows    : List<Rewards>? = null
)
