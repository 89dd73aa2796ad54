package com.example.colomboapp

import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.FirebaseApp
import org.koin.core.context.stopKoin

/**
 * The app under Robolectric, its host: does what Android's startup providers would (WorkManager,
 * Firebase) and points the app at the server stand-in; Koin is stopped when each test ends.
 */
class TestColomboApplication : ColomboApplication() {
    override fun onCreate() {
        StartApp.host()
        super.onCreate()
        WorkManagerTestInitHelper.initializeTestWorkManager(this,
            Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        FirebaseApp.initializeApp(this)
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
