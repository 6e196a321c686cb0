/*
 * Type 0 writes "0/value" to the image row. Any other type casts the value to a string for the
 * time label, and a non-string value fails that cast.
 */
package com.calviria.removal.module.choose_file

import androidx.lifecycle.Observer

class ChooseFileImageObserver(
    private val activity: ChooseFileActivity,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                activity.mViewBinding.imgItem.tvScan.text = "0/${it}"
            }

            else -> {
                activity.mViewBinding.tvTime.text = it as String?
            }
        }
    }
}
