/*
 * Base fragment that applies status-bar handling to its activity once that activity is created. It
 * also offers runWithAd, which puts an action behind an ad.
 */
package com.calviria.removal.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.topon.AdHelper
import statusbar.EdgeToEdgeHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EdgeToEdgeHelper.applyStatusBar(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The action runs only when the ad helper reports isOver true through AdResultCallback;
     * actionSwitcher is passed through unchanged.
     */
    fun runWithAd(actionSwitcher: String, action: () -> Unit) {
        AdHelper.showAd(
            requireActivity(),
            "YOUR_AD_PLACEMENT_ID",
            actionSwitcher,
            actionCallback = AdResultCallback(action)
        )
    }
}
