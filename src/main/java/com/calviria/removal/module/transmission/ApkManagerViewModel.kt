package com.calviria.removal.module.transmission

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import entity.ApkInfo

class ApkManagerViewModel(val myApp: Application) : BaseViewModel(myApp) {

    /**
     * Filled on the main thread once the scan on the IO dispatcher ends, then loadingState turns false.
     */
    val apkList: ArrayList<ApkInfo> = ArrayList()

    /**
     * Starts false, so observers get an immediate "not loading" before work begins.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
}
