/*
 * Sets up the choose-file activity's permission dialog: its layout, no dismissal by the back key
 * or an outside touch, and a binder that hooks up its button.
 */
package com.calviria.removal.module.choose_file

import com.calviria.removal.R
import com.calviria.removal.databinding.DialogPermissionBinding
import com.rainy.dialog.CommonBindDialog

class PermissionDialogConfigurer(private val activity: ChooseFileActivity) : (com.rainy.dialog.CommonBindDialog<DialogPermissionBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogPermissionBinding>) {
        dialog.layoutId = R.layout.dialog_permission
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.action = PermissionDialogBinder(activity)
    }

}
