package com.calviria.removal.module.transmission

import android.app.Application
import androidx.lifecycle.MutableLiveData

/** What SendActivity shows while SendService sends: ReceiveViewModel's state, plus the contacts' flag. */
class SendViewModel(application: Application) : ReceiveViewModel(application) {
    /**
     * Starts false, since a new send has sent no contacts yet.
     */
    val callsDone = MutableLiveData(false)
}
