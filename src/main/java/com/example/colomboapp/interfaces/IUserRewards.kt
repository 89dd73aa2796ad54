/*
 * Listener for the user's rewards request: UserRewardsResponse on success, error message on
 * failure.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.UserRewardsResponse

interface IUserRewards {

    fun onRewardsResponse(userRewardsResponse: UserRewardsResponse)
    fun onRewardsError(error:String)
}
