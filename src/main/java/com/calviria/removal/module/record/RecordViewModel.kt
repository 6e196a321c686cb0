/*
 * Declares RecordViewModel as an empty MYBaseViewModel subclass taking the Application.
 */
package com.calviria.removal.module.record

import android.app.Application
import com.calviria.removal.module.base.MYBaseViewModel

class RecordViewModel(app: Application) : MYBaseViewModel(app)
