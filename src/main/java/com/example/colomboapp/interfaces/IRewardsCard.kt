/*
 * Click callback handing the selected Rewards item to its listener.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.Rewards

interface IRewardsCard {
    fun onClickReward(reward: Rewards)
}
