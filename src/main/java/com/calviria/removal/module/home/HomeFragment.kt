/*
 * Home screen fragment. Each of its two click handlers passes an ad placement key and a
 * screen-opening action to runWithAd. On activity creation it binds itself and its view model to
 * the layout and requests the home interstitial, whose callback opens nothing. It also fills the
 * ad container with a native ad when the banner_ad_home switch is on.
 */
package com.calviria.removal.module.home

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.welsalia.common.topon.AdHelper
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.calviria.removal.databinding.FragmentHomeBinding
import com.calviria.removal.module.base.ActionLambda
import com.calviria.removal.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Koin supplies the instance; the getMViewModel override returns it so the base class uses the
     * same object.
     */
    private val homeViewModel by viewModel<HomeViewModel>()

    override fun isNeedToolbar(): Boolean = false

    override fun getMViewModel(): HomeViewModel = homeViewModel

    /**
     * runWithAd is inherited from the base class; it receives the placement key and an action that
     * starts ChooseFileActivity from this fragment.
     */
    fun onClickSend(view: View) = runWithAd("inter_ad_send", OpenChooseFileAction(this))

    fun onClickReceive(view: View) = runWithAd("inter_ad_receive", OpenSearchOldDeviceAction(this))

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding the fragment as page lets layout expressions reach the click handlers, and
        // setting lifecycleOwner lets bound LiveData refresh the views.
        mViewBinding.page = this
        mViewBinding.viewModel = homeViewModel
        mViewBinding.lifecycleOwner = this

        // 首页插屏广告，关闭后不做任何操作
        AdHelper.showAd(
            requireActivity(),
            "YOUR_INTER_AD_ID",
            "inter_ad_home",
            actionCallback = { leftTime, _ -> ActionLambda {}.invoke(leftTime) }
        )

        // 广告开关打开时在 adContainer 中展示原生广告
        if (AdOptionUtil.isEnabled("banner_ad_home")) {
            val container: FrameLayout = mViewBinding.adContainer
            adHelper.addBannerContainer("YOUR_NATIVE_AD_ID", container)
        }
    }

    /**
     * Lazy, so requireActivity runs only on first use, which here is inside onActivityCreated once
     * the fragment is attached.
     */
    private val adHelper by lazy {
        NativeAdHelper2(requireActivity())
    }

    fun interface UnitAction {
        fun invoke()
    }
}
