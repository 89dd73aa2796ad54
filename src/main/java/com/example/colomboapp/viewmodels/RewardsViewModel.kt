/*
 * Holds digital prizes and the user's reward items as LiveData lists that start with no value. The
 * underscore fields are public so other code sets them, while observers use the read-only getters.
 */
package com.example.colomboapp.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.colomboapp.models.DigitalPrizeItem
import com.example.colomboapp.models.network_responses.RewardsItem

class RewardsViewModel(application: Application) : AndroidViewModel(application) {
    val _digitalPrizes = MutableLiveData<List<DigitalPrizeItem>>()
    val digitalPrizes: LiveData<List<DigitalPrizeItem>>
      get() = _digitalPrizes
    val _userRewards=MutableLiveData<List<RewardsItem>>()
    val userRewards: LiveData<List<RewardsItem>>
      get() = _userRewards
}
