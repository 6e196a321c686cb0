/*
 * Observes receive-screen LiveData in one of two modes. Mode 0 puts a string into the file-size
 * label, and any other mode reads a Boolean finish flag. On the first true flag it shows a
 * completion toast, sets the activity's completed flag and opens the success screen. A later true
 * flag opens the error screen instead. Either way the receive screen then finishes, while a false
 * flag does nothing.
 */
package com.calviria.removal.module.transmission

import android.content.Intent

import androidx.lifecycle.Observer

import com.welsalia.base.util.ActivityStarter

import toast.ToastHelper

class ReceiveObserver(val activity: ReceiveActivity, val mode: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (mode) {
            // A mode-0 source must emit String values, or this cast throws.
            0 -> activity.binding.sendFileSize.text = value as String
            else -> {
                if (value as Boolean) {
                    // The first finish reports success; any later one is treated as an error
                    if (!activity.completed) {
                        ToastHelper.show(activity, "传输完成")
                        activity.completed = true

                        val starter = ActivityStarter(activity)
                        starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        starter.startActivity(TransSuccess::class.java, null)
                    } else {
                        val starter = ActivityStarter(activity)
                        starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        starter.startActivity(TransError::class.java, null)
                    }
                    activity.finish()
                }
            }
        }
    }

}
