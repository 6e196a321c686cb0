/*
 * View model for MainActivity with no state beyond MYBaseViewModel.
 */
package com.calviria.removal.module.main

import android.app.Application
import com.calviria.removal.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app)
