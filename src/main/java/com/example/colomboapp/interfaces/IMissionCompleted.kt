/*
 * Reports a mission completion check: the parsed MissionCompletedResponse on success, an error
 * message on failure.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.MissionCompletedResponse

interface IMissionCompleted {
    fun onMissionCompleted(missionCompleted: MissionCompletedResponse)
    fun onMissionFailed(error:String)
}
