/*
 * Listener for the digital prizes request: parsed ResponseDigitalPrizes on success, an error
 * message otherwise.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.ResponseDigitalPrizes

interface IDigitalRewards {

    fun onDigitalRewardResponse(responseDigitalPrizes: ResponseDigitalPrizes)
    fun onDigitalRewardError(error:String)
}
