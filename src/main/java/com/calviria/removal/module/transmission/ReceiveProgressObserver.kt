package com.calviria.removal.module.transmission

import androidx.lifecycle.Observer

/**
 * Mode 0 expects a Float progress value and mode non-zero a Boolean; a wrong type throws
 * ClassCastException.
 */
class ReceiveProgressObserver(val activity: ReceiveActivity, val mode: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (mode) {
            // Hands the received progress to a runnable on the UI thread
            0 -> activity.runOnUiThread(androidx.lifecycle.a_2(1, activity, value as Float))
            else -> if (value as Boolean) activity.finish()
        }
    }
}
