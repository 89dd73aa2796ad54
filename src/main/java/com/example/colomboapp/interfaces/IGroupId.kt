/*
 * Delivers the user's group lookup response, or an error message when it fails.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.ResponseGroupIDMisssion

interface IGroupId {
    fun onGetGroupIdMission(responseGroupIDMisssion: ResponseGroupIDMisssion)
    fun onError(error:String)
}
