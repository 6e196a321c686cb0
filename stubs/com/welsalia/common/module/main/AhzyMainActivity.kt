// Stand-in for the maker's unserved common library (com.welsalia.common): the main-screen base. On top
// of BaseVMActivity (binding, view model) it runs the main screen's hooks: the binding variables and
// the views during creation, then onSetupComplete once creation is over.
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyMainActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    abstract fun bindBindingVariables(savedInstanceState: Bundle?)

    abstract fun onInitViews()

    abstract fun onSetupComplete()

    override fun initView(savedInstanceState: Bundle?) {
        bindBindingVariables(savedInstanceState)
        onInitViews()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        onSetupComplete()
    }
}
