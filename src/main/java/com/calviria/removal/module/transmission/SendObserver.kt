/*
 * Observes send-screen LiveData: mode 0 puts a string into the file-size label. Any other mode
 * reads a Boolean, and a true value opens the error screen and finishes the send screen.
 */
package com.calviria.removal.module.transmission

import android.content.Intent

import androidx.lifecycle.Observer

import com.welsalia.base.util.ActivityStarter

class SendObserver(val activity: SendActivity, val mode: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (mode) {
            0 -> activity.binding.sendFileSize.text = value as String
            else -> if (value as Boolean) {
                val starter = ActivityStarter(activity)
                starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                starter.startActivity(TransError::class.java, null)
                activity.finish()
            }
        }
    }
}
