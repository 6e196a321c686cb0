/*
 * Type 0 writes "0/value" to the music row. Any other type shows the value unchanged in the
 * chosen-file label, with null appearing as "null".
 */
package com.calviria.removal.module.choose_file

import androidx.lifecycle.Observer

class ChooseFileLabelObserver(
    private val activity: ChooseFileActivity,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                activity.mViewBinding.musicItem.tvScan.text = "0/${it}"
            }

            else -> {
                activity.mViewBinding.tvChoooseFile.text = "$it"
            }
        }
    }
}
