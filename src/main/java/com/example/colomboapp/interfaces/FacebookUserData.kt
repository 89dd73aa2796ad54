/*
 * Single callback through which a listener receives user data as an unparsed JSONObject.
 */
package com.example.colomboapp.interfaces

import org.json.JSONObject

interface FacebookUserData {
    fun facebookUserData(userData: JSONObject)
}
