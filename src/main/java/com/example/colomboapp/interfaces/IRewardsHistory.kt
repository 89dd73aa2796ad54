/*
 * Listener for rewards history: the full list on success or an error message, plus a separate
 * callback for one RewardsItem.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.RewardsItem

interface IRewardsHistory {

    fun onRewardsHistoryResponse(rewardsHistory: List<RewardsItem>)
    fun onRewardsHistoryError(error:String)
    fun onRewardHistoryItem(rewardsHistoryItem: RewardsItem)
}
