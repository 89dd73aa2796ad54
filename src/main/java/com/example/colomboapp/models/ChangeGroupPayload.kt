package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * Moves a user into a group.
 */
data class ChangeGroupPayload(
    @SerializedName("groups_id")
    var groupsId: Int? = null,

    @SerializedName("app_users_id")
    var userId: Int? = null
)
