package com.calviria.removal.module.choose_file

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import model.VideoEntry

/**
 * The activities here keep their data in FileSelections rather than in videos or selectAll; only
 * SelectAppActivity uses videos (its app rows) and selectAll (true once those rows are loaded).
 */
class SelectVideoViewModel(app: Application) : BaseViewModel(app) {
    val videos = arrayListOf<VideoEntry>()

    val selectAll = MutableLiveData(false)

    /**
     * Clears the loaded flag before a load, so the app list is built only once LoadVideosCoroutine
     * posts true, not from a list it is still refilling.
     */
    fun initialize() {
        selectAll.value = false
    }
}
