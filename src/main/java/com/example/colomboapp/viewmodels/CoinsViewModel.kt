package com.example.colomboapp.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.colomboapp.models.UserCoins
import com.example.colomboapp.repository.ColomboRepository

class CoinsViewModel(application: Application) : AndroidViewModel(application) {
    private val colomboRepository = ColomboRepository()
    var _currentUserCoins = MutableLiveData<UserCoins>()
    val currentUserCoins: LiveData<UserCoins>
      get() = _currentUserCoins

    fun callCoins(userId:Int){
        // currentUserCoins reads the field on each access, so observers must fetch it after this
        // call to get the new instance.
        _currentUserCoins = colomboRepository.refreshCoins(userId)
    }
}
