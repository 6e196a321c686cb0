/*
 * Fills in the hooks of a base membership fragment: the bound privacy, check and price views, the
 * layout id, the view model, centered gravity and no default status bar. After the base
 * initialization, it draws edge to edge with a light status bar. It then binds itself, its
 * lifecycle and the view model into the layout.
 */
package com.calviria.removal.module.vip

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.CommonPluginRegistry
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.calviria.removal.R
import com.calviria.removal.databinding.ActivityVipBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import statusbar.EdgeToEdgeHelper

class VipActivity : AhzyVipFragment() {

    private val viewModel by viewModel<VipViewModel>()

    /**
     * These getters cast the shared binding, so the layout below must inflate to
     * ActivityVipBinding.
     */
    override fun getPrivacyTextView(): TextView = (mViewBinding as ActivityVipBinding).tvAppPrivacy

    override fun getCheckTextView(): TextView = (mViewBinding as ActivityVipBinding).tvAppCheck

    override fun getPriceRecyclerView(): RecyclerView? = (mViewBinding as ActivityVipBinding).priceRv

    override fun obtainViewModel(): BaseViewModel = viewModel

    override fun getLayoutId(): Int =  R.layout.activity_vip

    override fun useDefaultStatusBar(): Boolean = false

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        EdgeToEdgeHelper.enable(requireActivity())
        EdgeToEdgeHelper.setLightStatusBar(requireActivity())
        (mViewBinding as ActivityVipBinding).setLifecycleOwner(this)
        (mViewBinding as ActivityVipBinding).setPage(this)
        (mViewBinding as ActivityVipBinding).setViewModel(viewModel)
    }

    override fun onResume() {
        super.onResume()

        // This reloads the user on every resume rather than keeping the value read when the view
        // model was created, so the bound layout shows the registry's current user.
        viewModel.userLiveData.value = CommonPluginRegistry.getUser(viewModel.app)
    }
}
