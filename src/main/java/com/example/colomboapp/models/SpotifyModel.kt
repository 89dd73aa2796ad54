package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Modelo con información sobre la cuenta de Spotify del usuario.
 * */
data class SpotifyModel(
    @SerializedName("app_users_id")
    var appUsersId: Int?=null,

    @SerializedName("social_networks_id")
    var socialNetworksId: Int?=null,

    @SerializedName("spotify_code")
    var spotifyCode: String?=null
)
