package com.calviria.removal.module.choose_file

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.calviria.removal.util.FileTransfer

/**
 * The activities here keep their data in FileSelections rather than in videos or selectAll.
 */
class SelectVideoViewModel(val app: Application) : BaseViewModel(app) {
    val videos = arrayListOf<FileTransfer>()

    val selectAll = MutableLiveData(false)

}
