/*
 * Entry screen for a phone change that sends the user either to device search or to file choice.
 * initView binds the page variable to this activity, so layout bindings can reach onClickold,
 * onClicknew and back.
 */
package com.calviria.removal.module.change_phone

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.calviria.removal.databinding.ActivityChangePhoneBinding
import com.calviria.removal.module.base.MYBaseActivity
import com.calviria.removal.module.choose_file.ChooseFileActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.EdgeToEdgeHelper

class ChangePhoneActivity :
    MYBaseActivity<ActivityChangePhoneBinding, BaseViewModel>() {

    private val mViewModel: ChangePhoneViewModel by viewModel()

    override fun isNavigationBarEnabled(): Boolean {
        return false
    }

    /**
     * Opens SearchOldDeviceActivity with no extras.
     */
    fun onClickold(v: View) {
        IntentStarter(this).startActivity(SearchOldDeviceActivity::class.java, null)
    }

    fun onClicknew(v: View) {
        IntentStarter(this).startActivity(ChooseFileActivity::class.java, null)
    }
    fun back(v: View) {
        finish()
    }

    /**
     * Returns the Koin-injected ChangePhoneViewModel as the base type the parent expects.
     */
    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.applyStatusBar(this)
        // This runs after applyStatusBar, so the white status bar color is set last.
        window.setStatusBarColor(Color.WHITE)
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.page = this
    }

}
