package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Purchase of one digital reward by a user.
 */
data class BuyDigitalReward(
    @SerializedName("app_user_id")
    var appUserId: Int? = null,

    @SerializedName("reward_id")
    var rewardId: Int? = null
)
