/*
 * Reads and writes the user's name, last name, email and id as separate keys in one private
 * preferences file, so values saved through one instance are seen by any other in the app. Getters
 * read on each access and never return null. Savers write through apply, and listeners registered
 * here hear every key change in that file.
 */
package com.example.colomboapp.local

import android.content.Context
import android.content.SharedPreferences

/**
 * Sign-up data kept in the "userData" preferences file, where the screens also read "userId".
 */
class SharedPreferencesManager(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("userData", Context.MODE_PRIVATE)

    val name: String
        get() = prefs.getString("name", "") ?: ""

    val lastName: String
        get() = prefs.getString("lastName", "") ?: ""

    val email: String
        get() = prefs.getString("email", "") ?: ""

    /**
     * -1 means no id has been saved yet.
     */
    val userId: Int
        get() = prefs.getInt("userId", -1)

    fun saveNameAndLastName(name: String, lastName: String) {
        prefs.edit().putString("name", name).putString("lastName", lastName).apply()
    }

    fun saveEmail(email: String) {
        prefs.edit().putString("email", email).apply()
    }

    fun saveIdUser(userId: Int) {
        prefs.edit().putInt("userId", userId).apply()
    }

    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
