/*
 * Holds login payload data in a MutableLiveData that other code sets directly, exposing it
 * read-only through currentLoginData; nothing here loads it.
 */
package com.example.colomboapp.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.colomboapp.models.LoginColomboPayload

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    var _currentLoginData = MutableLiveData<LoginColomboPayload>()
    val currentLoginData: LiveData<LoginColomboPayload>
      get() = _currentLoginData
}
