/*
 * Extends the shared membership view model with LiveData of the current user, first read from the
 * plugin registry on creation.
 */
package com.calviria.removal.module.vip

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welsalia.common.CommonPluginRegistry
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    val userLiveData = MutableLiveData<User>(CommonPluginRegistry.getUser(app))
}
