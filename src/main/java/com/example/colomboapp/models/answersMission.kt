/*
 * Holds one answer to a question, which Gson reads and writes under the keys "question" and
 * "answer".
 */
package com.example.colomboapp.models

import com.google.gson.annotations.SerializedName

data class answersMission(
        @SerializedName("question")
        val question: Int = 0,
        @SerializedName("answer")
        val answer: String = ""
)
