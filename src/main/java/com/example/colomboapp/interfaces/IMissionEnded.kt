/*
 * Listener for ending a mission, receiving MissionEndedResponse on success or an error string.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.MissionEndedResponse

interface IMissionEnded {
    fun onEndedMission(missionEndedResponse: MissionEndedResponse)
    fun onEndedMissionError(error:String)
}
