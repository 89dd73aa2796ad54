/*
 * Keeps the auth token in a private preferences file named after the app_name string resource. The
 * save and fetch calls share that file, and the token stays until it is overwritten.
 */
package com.example.colomboapp.utils

import android.content.Context
import android.content.SharedPreferences
import com.example.colomboapp.R

class SessionManager(context: Context) {

    private var prefs: SharedPreferences

    init {
        prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
    }

    fun saveAuthToken(token: String) {
        val editor = prefs.edit()
        editor.putString(USER_TOKEN, token)
        editor.apply()
    }

    fun fetchAuthToken(): String? {
        // Returns null when no token has been saved.
        return prefs.getString(USER_TOKEN, null)
    }


    companion object {
        const val USER_TOKEN = "user_token"
    }

}
