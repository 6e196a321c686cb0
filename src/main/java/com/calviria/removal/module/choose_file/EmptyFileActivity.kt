/*
 * Shows a screen whose title comes from the "title" intent extra, and whose back image routes to
 * the base class's onBackClick. Edge-to-edge is enabled before the views are filled in.
 */
package com.calviria.removal.module.choose_file

import android.os.Bundle
import com.calviria.removal.databinding.EmptyFileActivityBinding
import com.calviria.removal.module.base.MYBaseActivity
import statusbar.EdgeToEdgeHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmptyFileActivity : MYBaseActivity<EmptyFileActivityBinding, EmptyFileViewModel>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    private val emptyFileViewModel: EmptyFileViewModel by viewModel()

    override fun getViewModel(): EmptyFileViewModel = emptyFileViewModel

    override fun initView(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this)

        mViewBinding.title.text = intent.getStringExtra("title")

        mViewBinding.imgBack.setOnClickListener(::onBackClick)
    }

}
