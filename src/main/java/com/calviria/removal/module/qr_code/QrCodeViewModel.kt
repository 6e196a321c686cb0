/*
 * Declares QrCodeViewModel as an empty MYBaseViewModel subclass that takes the Application.
 */
package com.calviria.removal.module.qr_code

import android.app.Application
import com.calviria.removal.module.base.MYBaseViewModel

class QrCodeViewModel(app: Application) : MYBaseViewModel(app) {
}
