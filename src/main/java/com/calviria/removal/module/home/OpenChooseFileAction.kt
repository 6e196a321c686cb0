/*
 * A () -> Unit that, when invoked, starts ChooseFileActivity from the given home fragment via
 * IntentStarter, passing null.
 */
package com.calviria.removal.module.home

import com.welsalia.base.util.IntentStarter
import com.calviria.removal.module.choose_file.ChooseFileActivity

class OpenChooseFileAction(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        IntentStarter(fragment)
            .startActivity(ChooseFileActivity::class.java, null)
    }

}
