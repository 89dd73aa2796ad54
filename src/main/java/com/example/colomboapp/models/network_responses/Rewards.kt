/*
 * Holds one reward or mission entry parsed from a JSON response by Gson, with each SerializedName
 * binding a JSON key to a Kotlin property. The keys mix snake_case and camelCase, so each
 * annotation must match the server's exact spelling.
 */
package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON then end up null, or false for redeemedPrize and 0 for idReward. The last three
 * are var, so they can be set after parsing.
 */
data class Rewards(
    @SerializedName("reward")
    val reward: String? = null,
    @SerializedName("status_name")
    val statusName: String? = null,
    @SerializedName("dynamicLink")
    val dynamicLink: String? = null,
    @SerializedName("app_users_missions_id")
    val appUsersMissionsId: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("social_network_id")
    val socialNetworkId: Int? = null,
    @SerializedName("mission_type_name")
    val missionTypeName: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("dateReward")
    val dateReward: String? = null,
    @SerializedName("url_image")
    val urlImage: String? = null,
    @SerializedName("statusId")
    val statusId: Int? = null,
    @SerializedName("social_network_name")
    val socialNetworkName: String? = null,
    @SerializedName("trademark")
    val trademark: String? = null,
    @SerializedName("deadline")
    val deadline: String? = null,
    @SerializedName("mission_type_id")
    val missionTypeId: Int? = null,
    var buttonPositions: IntArray?=null,
    var redeemedPrize: Boolean? = false,
    var idReward: Int?= 0
)
