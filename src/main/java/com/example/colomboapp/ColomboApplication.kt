/*
 * Builds the app's dependency graph when the process starts. One module registers a single shared
 * ColomboRepository and factories for four view models, and each view model is given the
 * Application that onCreate hands to Koin.
 */
package com.example.colomboapp

import android.app.Application
import com.example.colomboapp.repository.ColomboRepository
import com.example.colomboapp.viewmodels.CoinsViewModel
import com.example.colomboapp.viewmodels.LoginViewModel
import com.example.colomboapp.viewmodels.MissionsViewModel
import com.example.colomboapp.viewmodels.RewardsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts Koin: one ColomboRepository for the whole app, and the view models the screens share.
 */
open class ColomboApplication : Application() {

    /**
     * The property is built when the Application object is constructed, before onCreate, so the
     * module is ready when startKoin loads it. single keeps one repository for the process, while
     * each viewModel entry is created through the ViewModel store of whoever asks for it.
     */
    private val appModule = module {
        single { ColomboRepository() }
        viewModel { RewardsViewModel(androidApplication()) }
        viewModel { CoinsViewModel(androidApplication()) }
        viewModel { MissionsViewModel(androidApplication()) }
        viewModel { LoginViewModel(androidApplication()) }
    }

    override fun onCreate() {
        super.onCreate()
        // androidContext must be registered before any view model resolves androidApplication(),
        // and startKoin must finish before any screen injects.
        startKoin {
            androidContext(this@ColomboApplication)
            modules(appModule)
        }
    }
}
