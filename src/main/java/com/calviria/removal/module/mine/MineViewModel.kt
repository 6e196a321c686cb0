package com.calviria.removal.module.mine

import android.app.Application
import androidx.lifecycle.map
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    init {
        // The version name and mapped LiveData are computed but not stored, so nothing here
        // outlives this block.
        app.let {
            val packageManager = it.packageManager
            val packageInfo = packageManager.getPackageInfo(it.packageName, 0)
            packageInfo.versionName
            oUser.map { user ->
                user != null
            }
        }
    }
}
