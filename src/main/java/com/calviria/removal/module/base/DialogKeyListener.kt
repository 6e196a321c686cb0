/*
 * Key listener that reports every key event as handled, so the dialog never reacts to any key,
 * back included.
 */
package com.calviria.removal.module.base

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(val owner: MYBaseDialogFragment<*>) :
    DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        return true
    }
}
