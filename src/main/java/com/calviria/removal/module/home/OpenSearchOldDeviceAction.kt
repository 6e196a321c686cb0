/*
 * A () -> Unit that, when invoked, starts SearchOldDeviceActivity from the given home fragment via
 * IntentStarter, passing null.
 */
package com.calviria.removal.module.home

import com.welsalia.base.util.IntentStarter
import com.calviria.removal.module.change_phone.SearchOldDeviceActivity

class OpenSearchOldDeviceAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        IntentStarter(fragment)
            .startActivity(SearchOldDeviceActivity::class.java, null)
    }

}
