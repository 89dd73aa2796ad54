package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

/**
 * Settable, so callers can fill it from an HTTP status as well as parse it from a body.
 */
data class GenericServerResponse(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("message") var message: String? = null
)
