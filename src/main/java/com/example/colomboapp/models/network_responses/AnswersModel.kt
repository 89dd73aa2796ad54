/*
 * One selectable answer of a closed question, as parsed by Gson.
 */
package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

data class AnswersModel(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("answer") val answer: String? = null
)
