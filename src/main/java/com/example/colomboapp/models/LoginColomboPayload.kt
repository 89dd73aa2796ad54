package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Login data that is encrypted into LoginColomboPayloadEn.data.
 */
data class LoginColomboPayload(
    @SerializedName("email")
    var email: String? = null,

    @SerializedName("social_networks_id")
    var socialNetworksId: Int? = null,

    @SerializedName("app_user_id_social_network")
    var appUserIdSocialNetwork: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("groups_id")
    var groups_id: Int? = null,

    @SerializedName("token_notification")
    var tokenNotification: String? = null
)
