/*
 * Writes an observed count as "0/count": type 0 targets the video row and any other type the
 * message row, and a null count shows as "0/null".
 */
package com.calviria.removal.module.choose_file

import androidx.lifecycle.Observer

class ChooseFileCountObserver(
    private val activity: ChooseFileActivity,
    private val type: Int
) : Observer<Int?> {
    override fun onChanged(it: Int?) {
        when (type) {
            0 -> {
                activity.mViewBinding.videoItem.tvScan.text = "0/${it}"
            }

            else -> {
                activity.mViewBinding.messageItem.tvScan.text = "0/$it"
            }
        }
    }
}
