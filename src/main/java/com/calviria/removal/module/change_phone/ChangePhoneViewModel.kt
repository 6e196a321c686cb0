/*
 * View model for the phone-change screen, with no state beyond its base.
 */
package com.calviria.removal.module.change_phone

import android.app.Application
import com.calviria.removal.module.base.MYBaseViewModel

class ChangePhoneViewModel(app: Application) :
    MYBaseViewModel(app)
