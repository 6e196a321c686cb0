/*
 * Wires the permission dialog's acknowledge button: a tap closes the dialog first, then calls the
 * activity's requestPermissions.
 */
package com.calviria.removal.module.choose_file

import android.app.Dialog
import com.calviria.removal.databinding.DialogPermissionBinding

class PermissionDialogBinder(
    private val activity: ChooseFileActivity,
) :
    (DialogPermissionBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogPermissionBinding, dialog: Dialog) =
        binding.run {
            tvKnow.setOnClickListener {
                dialog.dismiss()
                activity.requestPermissions()
            }

        }
}
