package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Modelo con información sobre la cuenta de Twitter del usuario.
 * */
data class TwitterModel (
    @SerializedName("app_users_id")
    var appUsersId: Int? = null,

    @SerializedName("social_networks_id")
    var socialNetworksId: Int? = null,

    @SerializedName("access_token_key")
    var accessTokenKey: String? = null,

    @SerializedName("access_token_secret")
    var accessTokenSecret: String? = null,

    @SerializedName("twitter_username")
    var twitterUsername: String? = null
)
