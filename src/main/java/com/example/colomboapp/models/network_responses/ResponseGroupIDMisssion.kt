/*
 * Parses a reply holding a group id, a success flag and a message.
 */
package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

/**
 * Only groupId is nullable and defaults to null; success and message have no default.
 */
data class ResponseGroupIDMisssion (
    @SerializedName("group_id") val groupId: Int? = null,
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String
)
