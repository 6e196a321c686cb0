// Stand-in for the maker's unserved sign-in/plugin registry (com.welsalia.common): sign-in is not
// served here, so the user is always the signed-out guest, not a member.
package com.welsalia.common

import android.app.Application
import com.welsalia.common.data.bean.User

object CommonPluginRegistry {

    private val guest = User()

    fun getUser(app: Application): User = guest
}
