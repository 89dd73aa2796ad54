package com.example.colomboapp.models

/**
 * Modelo con información sobre las notificaciones que llegan al movil.
 * */
data class NotificationsModel(
    var title: String = "",
    var body: String = ""
)
