/*
 * Holds no state; it only supplies the view model type EmptyFileActivity needs.
 */
package com.calviria.removal.module.choose_file

import android.app.Application
import com.calviria.removal.module.base.MYBaseViewModel

class EmptyFileViewModel(app: Application) : MYBaseViewModel(app)
