package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

/**
 * data holds the AESHelper-encrypted JSON of a LoginColomboPayload.
 */
data class LoginColomboPayloadEn(
    @SerializedName("data")
    var data: String? = null
)
