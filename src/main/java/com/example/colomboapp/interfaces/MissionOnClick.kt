/*
 * Click callback that passes the chosen MissionsModel to its listener.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.MissionsModel

interface MissionOnClick {
    fun onClickMission(missionsModel: MissionsModel)
}
