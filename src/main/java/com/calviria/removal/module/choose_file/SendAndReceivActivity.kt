/*
 * Entry screen offering send or receive. The layout binds to this activity as its page and calls
 * its click handlers: send starts the choose screen, receive starts the old-device search, and
 * back closes this screen. Setup in initView turns on edge-to-edge drawing, sets a white status
 * bar and connects the binding to this lifecycle.
 */
package com.calviria.removal.module.choose_file

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityStarter
import com.calviria.removal.databinding.ActivitySendandreceivBinding
import com.calviria.removal.module.base.MYBaseActivity
import com.calviria.removal.module.change_phone.SearchOldDeviceActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.EdgeToEdgeHelper

class SendAndReceivActivity : MYBaseActivity<ActivitySendandreceivBinding, SendAndReceivViewModel>() {


    /**
     * Koin resolves the view model lazily on first access; getViewModel is how the base class
     * reaches it.
     */
    private val sendAndReceivViewModel by viewModel<SendAndReceivViewModel>()

    fun onClickreceive(view: View) {
        ActivityStarter(this).startActivity(SearchOldDeviceActivity::class.java, null)
    }


    fun onClicksend(view: View) {
        ActivityStarter(this).startActivity(ChooseFileActivity::class.java, null)
    }

    fun back(view: View) {
        finish()
    }

    /**
     * False is returned for this white-bar screen.
     */
    override fun isDarkStatusBar(): Boolean {
        return false
    }


    override fun initView(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this)
        window.statusBarColor = Color.WHITE
        // The lifecycle owner lets binding expressions observe LiveData, and setPage exposes the
        // click handlers to the layout.
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
    }

    override fun getViewModel(): SendAndReceivViewModel {
        return sendAndReceivViewModel
    }
}
