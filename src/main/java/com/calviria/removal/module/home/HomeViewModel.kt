/*
 * Holds no state of its own; all behavior comes from MYBaseViewModel.
 */
package com.calviria.removal.module.home

import android.app.Application
import com.calviria.removal.module.base.MYBaseViewModel

class HomeViewModel(app: Application) : MYBaseViewModel(app) {

}
