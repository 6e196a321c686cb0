/*
 * Lists the files of one folder vertically and lets each one be toggled. The folder name comes
 * from the DIR extra, and its list is taken straight from FileSelections.groupedFiles. Toggling
 * therefore changes the shared FileTransfer objects the parent screen reads, with no data passed
 * back. FileListUtils.bindSelectAll is called once at setup and again after each toggle.
 */
package com.calviria.removal.module.choose_file

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.FileSelections
import com.welsalia.base.arch.BaseViewModel
import com.calviria.removal.FileListUtils
import com.calviria.removal.databinding.SelectImageDetailActivityBinding
import com.calviria.removal.module.base.MYBaseActivity
import statusbar.EdgeToEdgeHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectImageDetailActivity : MYBaseActivity<SelectImageDetailActivityBinding, BaseViewModel>() {

    private val viewModel by viewModel<SelectImageDetailViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this)
        mViewBinding.recycleView.layoutManager =
            LinearLayoutManager(this@SelectImageDetailActivity, LinearLayoutManager.VERTICAL, false)
        val dir = intent.getStringExtra("DIR")
        // If DIR is missing or names no group, no adapter is set and only the buttons work.
        if (dir != null) {
            val files = FileSelections.groupedFiles[dir]
            if (files != null) {
                val adapter = SelectImageDetailAdapter(this@SelectImageDetailActivity, files)
                mViewBinding.recycleView.adapter = adapter
                // Flips the tapped file's flag, redraws only that row, then calls bindSelectAll
                // again with the updated list.
                adapter.onItemClick = {
                    files[it].select = !files[it].select
                    adapter.notifyItemChanged(it)
                    FileListUtils.bindSelectAll(
                        files,
                        mViewBinding.ensure,
                        adapter,
                        null
                    )
                }

                FileListUtils.bindSelectAll(
                    files,
                    mViewBinding.ensure,
                    adapter,
                    null
                )
            }
        }

        // Finishes without setting a result, so the code is RESULT_CANCELED. Toggles already made
        // still stand because they changed the shared objects.
        mViewBinding.imgBack.setOnClickListener {
            finish()
        }

        mViewBinding.btnSure.setOnClickListener{
            finishWithResult()
        }
    }

    override fun isImmersive() = true

    override fun isNeedToolbar(): Boolean {
        return false
    }

    override fun finishWithResult() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
