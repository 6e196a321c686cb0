/*
 * Success screen closing a transfer. Its view model comes from Koin through the viewModel delegate
 * and reaches MYBaseActivity through getViewModel. initView wires the back image and the done
 * button to finish the activity.
 */
package com.calviria.removal.module.transmission

import android.os.Bundle
import com.calviria.removal.databinding.TransSuccessBinding
import com.calviria.removal.module.base.MYBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Shown when every selected item has been sent or received. */
class TransSuccess : MYBaseActivity<TransSuccessBinding, TransSuccessViewModel>() {
    private val mViewModel: TransSuccessViewModel by viewModel()

    override fun getViewModel(): TransSuccessViewModel {
        return mViewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.imgBack.setOnClickListener { finish() }
        mViewBinding.btnDone.setOnClickListener { finish() }
    }
}
