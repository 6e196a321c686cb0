/*
 * Shows a screen without the base toolbar, with a white, light-styled status bar, and binds itself
 * as the layout's page. A click on iv_back closes the activity. A click on tv_skip, or a call to
 * skip_choose_file, opens ChooseFileActivity with no extras.
 */
package com.calviria.removal.module.qr_code

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityStarter
import com.calviria.removal.R
import com.calviria.removal.databinding.ActivityQrCodeBinding
import com.calviria.removal.module.base.MYBaseActivity
import com.calviria.removal.module.choose_file.ChooseFileActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.EdgeToEdgeHelper

class QrCodeActivity : MYBaseActivity<ActivityQrCodeBinding, QrCodeViewModel>(), View.OnClickListener {

    private val qrCodeViewModel by viewModel<QrCodeViewModel>()

    override fun isNeedToolbar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {

        EdgeToEdgeHelper.setLightStatusBar(this)

        // This comes after setLightStatusBar, so the dark icons sit on a white bar.
        window.statusBarColor = Color.WHITE

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_skip -> {
                ActivityStarter(this).startActivity(ChooseFileActivity::class.java, null)
            }
        }
    }

    /**
     * Opens ChooseFileActivity the same way the tv_skip click does. It takes a View so it matches
     * a click-handler signature.
     */
    fun skip_choose_file(view: View) {
        ActivityStarter(this).startActivity(ChooseFileActivity::class.java, null)
    }

    override fun getViewModel(): QrCodeViewModel {
        return qrCodeViewModel
    }

}
