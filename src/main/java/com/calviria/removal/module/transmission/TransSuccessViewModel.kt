/*
 * TransSuccess's view model, adding nothing beyond BaseViewModel.
 */
package com.calviria.removal.module.transmission

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

class TransSuccessViewModel(application: Application) : BaseViewModel(application)
