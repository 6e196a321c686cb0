/*
 * Base activity that adds one step to its parent's onCreate. After the parent setup runs, it
 * applies status-bar edge-to-edge handling to itself.
 */
package com.calviria.removal.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import statusbar.EdgeToEdgeHelper

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity< VB, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.applyStatusBar(this)
    }
}
