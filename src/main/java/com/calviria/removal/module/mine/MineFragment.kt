/*
 * Builds the mine page on AhzyMineFragment, handing the base class the binding's version TextView
 * and a Koin-provided MineViewModel. After the activity is created, it styles the status bar and
 * binds this fragment and the view model into the layout. It adds a banner ad only when
 * banner_ad_mine is enabled.
 */
package com.calviria.removal.module.mine

import android.os.Bundle
import android.widget.TextView
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.calviria.removal.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.EdgeToEdgeHelper

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    private val mineViewModel by viewModel<MineViewModel>()

    /**
     * This is built on the first .value read, so no helper exists while the banner option is off.
     * requireActivity() needs the fragment attached by then.
     */
    private val adHelper = lazy {
        NativeAdHelper2(requireActivity())
    }

    override fun getVersionView(): TextView {
        return mViewBinding.tvVersion
    }

    override fun getMViewModel(): MineViewModel {
        return mineViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EdgeToEdgeHelper.setTransparentStatusBar(requireActivity())
        EdgeToEdgeHelper.setLightStatusBar(requireActivity())
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mineViewModel

        if (AdOptionUtil.isEnabled("banner_ad_mine")) {
            adHelper.value.addBannerContainer(
                "YOUR_PLACEMENT_ID",
                mViewBinding.adContainer
            )
        }

    }
}
