/*
 * Error screen shown after a transfer. The viewModel delegate supplies its view model from Koin,
 * and getViewModel hands that to MYBaseActivity. In initView, both the back image and the done
 * button finish the screen.
 */
package com.calviria.removal.module.transmission

import android.os.Bundle
import com.calviria.removal.databinding.TransErroBinding
import com.calviria.removal.module.base.MYBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Shown when a transfer ends without all of its items. */
class TransError : MYBaseActivity<TransErroBinding, TransErroViewModel>() {
    private val mViewModel: TransErroViewModel by viewModel()

    override fun getViewModel(): TransErroViewModel {
        return mViewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.imgBack.setOnClickListener { finish() }
        mViewBinding.btnDone.setOnClickListener { finish() }
    }
}
