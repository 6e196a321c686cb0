package com.calviria.removal.module.transmission

import androidx.lifecycle.Observer

/**
 * Mode 0 expects a Float progress value and mode non-zero a Boolean; a wrong type throws
 * ClassCastException.
 */
class ReceiveProgressObserver(val activity: ReceiveActivity, val mode: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (mode) {
            // Sets the progress bar to the received progress on the UI thread
            0 -> activity.runOnUiThread { activity.binding.progressBar.progress = (value as Float).toInt() }
            else -> if (value as Boolean) activity.finish()
        }
    }
}
