/*
 * Reports a reward purchase as message, reward code and URL strings, or an error.
 */
package com.example.colomboapp.interfaces

interface IPurchasedReward {

    fun onPurchasedReward(message:String, rewardCode:String, url:String)
    fun onPurchasedRewardError(error:String)
}
