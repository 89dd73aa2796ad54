package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Asks whether a user has registered the given social network.
 */
data class CheckIfRegisteredSocialNetworkModel(
    @SerializedName("app_users_id")
    var appUsersId: Int? = null,

    @SerializedName("social_networks_id")
    var socialNetworksId: Int? = null
)
