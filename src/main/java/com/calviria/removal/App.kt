package com.calviria.removal

import android.app.Application
import app.di.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** The application: starts Koin with the app's view-model modules. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Clears any global Koin context first, because startKoin fails when a context is already
        // started.
        stopKoin()
        startKoin {
            // The application itself becomes Koin's Android context, so factories can resolve
            // Application from the scope.
            androidContext(this@App)
            modules(AppModules.viewModelModule, AppModules.emptyModule)
        }
    }
}
