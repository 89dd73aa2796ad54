/*
 * Holds a user-validation reply as message and status strings.
 */
package com.example.colomboapp.models.network_responses

data class ValidateUserResponse (

    val message: String,
    val status: String
)
