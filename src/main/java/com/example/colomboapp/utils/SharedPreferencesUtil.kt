/*
 * Reads and writes values in the app's default SharedPreferences, each under a key the caller
 * passes. A notifications list is stored as one Gson JSON string and rebuilt into
 * NotificationsModel objects on read, while ints and a float are stored directly. Every getter
 * falls back to an empty list, 0 or 0f when the key is absent, so callers can't tell a saved zero
 * from an unsaved value. Writes go through apply, which returns before the disk write finishes,
 * except setUserId, which uses commit.
 */
package com.example.colomboapp.utils

import android.content.Context
import android.preference.PreferenceManager
import com.example.colomboapp.models.NotificationsModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SharedPreferencesUtil {
    fun setListOfObjects(nameToSave:String, array: List<NotificationsModel>, mContext: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(array)
        editor.putString(nameToSave, json)
        editor.apply()
    }
    fun getListOfObjects(nameToGet:String,mContext: Context):List<NotificationsModel>{
        var feedItems: List<NotificationsModel>
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        val gson = Gson()
        val json = prefs.getString(nameToGet, "")
        // A missing key also yields the empty-string default, so both cases return a new empty
        // list rather than null.
        if (json == ""){
            feedItems = ArrayList()
        }else{
            val string: String? = prefs.getString(nameToGet, "")
            // The anonymous TypeToken subclass keeps the List<NotificationsModel> element type at
            // runtime, so Gson builds NotificationsModel objects instead of generic maps.
            val type: Type = object : TypeToken<List<NotificationsModel>>() {}.type
            feedItems = gson.fromJson(string, type)
        }
        return feedItems
    }
    fun setTypeOfMission(nameToSave: String, typeOfMission: Int, mContext: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        val editor = prefs.edit()
        editor.putInt(nameToSave, typeOfMission)
        editor.apply()
    }
    fun getTypeOfMission(nameToGet:String,mContext: Context):Int{
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        return prefs.getInt(nameToGet,0)
    }
    fun setPrizeAmount(nameToSave: String, prizeAmount: Float, mContext: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        val editor = prefs.edit()
        editor.putFloat(nameToSave, prizeAmount)
        editor.apply()
    }
    fun getPrizeAmount(nameToGet: String, mContext: Context):Float{
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        return prefs.getFloat(nameToGet,0f)
    }
    fun setUserId(nameToSave: String, userId: Int, mContext: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        val editor = prefs.edit()
        // commit writes synchronously on the calling thread and returns whether it succeeded, and
        // that result is ignored here.
        editor.putInt(nameToSave, userId).commit()
    }
    fun getUserId(nameToGet: String, mContext: Context): Int {
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        return prefs.getInt(nameToGet, 0)
    }
}
