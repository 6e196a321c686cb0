// Stand-in for the maker's unserved common library (com.welsalia.common): the "Mine" tab view model.
// Sign-in is not served here, so the signed-in user stays null (signed out).
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    val oUser: LiveData<User?> = MutableLiveData(null)
}
