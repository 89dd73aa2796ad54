/*
 * Result of validating a user account: the parsed ValidateUserResponse, or an error message on
 * failure.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.ValidateUserResponse

interface IValidateUser {
    fun onValidateUserSuccess(validateUserResponse: ValidateUserResponse)
    fun onValidateUserError(error:String)
}
