/*
 * Listener for a mission's questions request: QuestionModelResponse on success, an error message
 * on failure.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.QuestionModelResponse

interface ResponseQuestions {
    fun onResponseQuestions(questionModelResponse: QuestionModelResponse)
    fun onErrorResponseQuestions(error:String)
}
