/*
 * Keeps missions and notifications lists, each in a MutableLiveData that callers fill through the
 * public underscore field, with a read-only LiveData view for observers. Both start with no value,
 * so observers get nothing until something sets one.
 */
package com.example.colomboapp.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.colomboapp.models.MissionsModel
import com.example.colomboapp.models.NotificationsModel

class MissionsViewModel(application: Application) : AndroidViewModel(application) {

    val _currentMissions = MutableLiveData<List<MissionsModel>>()
    val currentMissions: LiveData<List<MissionsModel>>
      get() = _currentMissions
    val _notifications = MutableLiveData<List<NotificationsModel>>()
    val notifications: LiveData<List<NotificationsModel>>
        get() = _notifications
}
