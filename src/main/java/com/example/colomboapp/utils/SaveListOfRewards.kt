/*
 * Stores a Rewards list as a Gson JSON string in the default shared preferences under a key the
 * caller chooses, and reads it back. The same key must be used for both calls.
 */
package com.example.colomboapp.utils

import android.content.Context
import android.preference.PreferenceManager
import com.example.colomboapp.models.network_responses.Rewards
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SaveListOfRewards {

    fun setListOfObjects(nameToSave: String,array: List<Rewards>, mContext: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(array)
        editor.putString(nameToSave, json)
        // apply writes to disk in the background, but a read in the same process right after it
        // already sees the new value.
        editor.apply()
    }

    fun getListOfObjects(nameToGet: String, mContext: Context): List<Rewards> {
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        var gson = Gson()
        var json: String?
        val rewardsList: List<Rewards>
        // A missing key and a stored empty string both yield a new empty list.
        return if (prefs.getString(nameToGet, "") == ""){
            rewardsList = ArrayList()
            rewardsList
        }
        else{
            json = prefs.getString(nameToGet, "")
            // The TypeToken keeps the generic element type, so Gson builds Rewards objects instead
            // of maps.
            val type = object : TypeToken<MutableList<Rewards?>?>() {}.type
            // Malformed JSON makes Gson throw JsonSyntaxException.
            rewardsList = gson.fromJson<Any>(json, type) as List<Rewards>
            rewardsList
        }

    }

}
