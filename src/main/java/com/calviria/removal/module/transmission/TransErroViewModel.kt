/*
 * TransError's view model, adding nothing beyond BaseViewModel.
 */
package com.calviria.removal.module.transmission

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

class TransErroViewModel(application: Application) : BaseViewModel(application)
