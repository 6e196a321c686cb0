package com.calviria.removal.module.choose_file

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import model.AppEntry

/**
 * The activities here keep their data in FileSelections rather than in apps or appsLoaded; only
 * SelectAppActivity uses apps (its rows) and appsLoaded (true once those rows are loaded).
 */
class SelectVideoViewModel(app: Application) : BaseViewModel(app) {
    val apps = arrayListOf<AppEntry>()

    val appsLoaded = MutableLiveData(false)

    /**
     * Clears the loaded flag before a load, so the app list is built only once LoadAppsCoroutine
     * posts true, not from a list it is still refilling.
     */
    fun initialize() {
        appsLoaded.value = false
    }
}
