/*
 * List-fragment base whose only addition is applying status-bar handling to its host activity
 * after the parent's onActivityCreated runs.
 */
package com.calviria.removal.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import statusbar.EdgeToEdgeHelper

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EdgeToEdgeHelper.applyStatusBar(activity)
    }
}
