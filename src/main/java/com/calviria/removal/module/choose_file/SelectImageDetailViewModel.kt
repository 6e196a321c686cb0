/*
 * Empty BaseViewModel subclass the detail screen gets through Koin.
 */
package com.calviria.removal.module.choose_file

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

class SelectImageDetailViewModel(application: Application) : BaseViewModel(application)
