package com.example.colomboapp.utils

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the token saved by SessionManager as a Bearer Authorization header, unless the request
 * already has one. Without a saved token the request goes out unchanged.
 */
class AuthInterceptor(context: Context) : Interceptor {

    private val sessionManager = SessionManager(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = sessionManager.fetchAuthToken()
        if (request.header("Authorization") != null || token == null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().addHeader("Authorization", "Bearer $token").build())
    }
}
