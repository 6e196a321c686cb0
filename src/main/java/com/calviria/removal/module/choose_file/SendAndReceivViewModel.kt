/*
 * Adds no state; it only passes the Application to BaseViewModel.
 */
package com.calviria.removal.module.choose_file

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

class SendAndReceivViewModel(app: Application) : BaseViewModel(app) {
}
