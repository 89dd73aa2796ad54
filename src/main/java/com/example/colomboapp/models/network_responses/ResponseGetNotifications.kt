/*
 * Carries a notifications reply whose notificaciones key holds a list of NotificationsModel, next
 * to a success flag and message.
 */
package com.example.colomboapp.models.network_responses

import com.example.colomboapp.models.NotificationsModel
import com.google.gson.annotations.SerializedName

data class ResponseGetNotifications(
    @SerializedName("success") val success: Boolean,
    @SerializedName("notificaciones") val notificaciones: List<NotificationsModel>,
    @SerializedName("message") val message: String
)
