// Stand-in for the unserved dialog library com.rainy.dialog: the app's permission notice, a dialog on
// dialog_permission whose "know" button closes it and runs the given action.
package com.rainy.dialog

import com.calviria.removal.R
import com.calviria.removal.databinding.DialogPermissionBinding

object DialogFactory {

    fun create(onKnow: () -> Unit): CommonBindDialog<DialogPermissionBinding> = bindDialog<DialogPermissionBinding> {
        layoutId = R.layout.dialog_permission
        action = { binding, dialog ->
            binding.tvKnow.setOnClickListener {
                dialog.dismiss()
                onKnow()
            }
        }
    }
}
