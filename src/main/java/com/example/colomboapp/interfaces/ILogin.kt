/*
 * Login result listener: the parsed LoginResponse on success, or an error message when login
 * fails.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.LoginResponse
import org.json.JSONException
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface ILogin {
    /**
     * For Java callers this declares that onLoginSuccess may throw these checked encoding, cipher
     * and JSON exceptions; Kotlin callers are not forced to handle them.
     */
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
    fun onLoginSuccess(loginResponse: LoginResponse)
    fun onLoginError(error: String)
}
