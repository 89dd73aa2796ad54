package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

/**
 * type is "abierta" (free text) or "cerrada" (one of answers).
 */
data class QuestionModel(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("question") val question: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("answers") val answers: List<AnswersModel>? = null
)
