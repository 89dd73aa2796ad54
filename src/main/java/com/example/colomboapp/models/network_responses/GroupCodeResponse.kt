/*
 * Parsed reply giving whether the group is valid and its groupsId, plus the usual success flag and
 * message; absent keys stay null.
 */
package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

data class GroupCodeResponse(
    @SerializedName("isValidGroup") val isValidGroup: Boolean? = null,
    @SerializedName("groupsId") val groupsId: Int? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
