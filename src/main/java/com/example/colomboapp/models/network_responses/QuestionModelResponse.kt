/*
 * Wraps the question list; null when the body lacks questions.
 */
package com.example.colomboapp.models.network_responses

import com.google.gson.annotations.SerializedName

data class QuestionModelResponse(
    @SerializedName("questions") val questions: List<QuestionModel>? = null
)
