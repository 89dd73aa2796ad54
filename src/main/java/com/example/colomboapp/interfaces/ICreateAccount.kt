/*
 * Listener for account creation, delivering the parsed CreateAccountResponse on success and a
 * plain error message otherwise.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.CreateAccountResponse
import org.json.JSONException
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface ICreateAccount {
    @Throws(
        UnsupportedEncodingException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    fun onCreateAccountCreated(createAccountResponse: CreateAccountResponse)
    fun onCreateAccountError(error:String)
}
