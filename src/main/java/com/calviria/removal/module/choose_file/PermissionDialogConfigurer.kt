package com.calviria.removal.module.choose_file

import com.calviria.removal.R
import com.calviria.removal.databinding.DialogPermissionBinding
import com.rainy.dialog.CommonBindDialog

class PermissionDialogConfigurer(private val activity: ChooseFileActivity) : (com.rainy.dialog.CommonBindDialog<DialogPermissionBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogPermissionBinding>) {
        dialog.t = R.layout.dialog_permission
        // Both calls receive false, written as true.not().
        dialog.f(true.not())
        dialog.g(true.not())
        // The binder holds the activity so its button can start the permission launcher.
        dialog.s = PermissionDialogBinder(activity)
    }

}
