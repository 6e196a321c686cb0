/*
 * Lists the shared FileSelections.smsFiles entries and lets the user tick or untick each one, with
 * a label showing how many messages are ticked. The adapter reads the same list object, so the
 * click handler flips select on the shared entry and then asks the adapter to redraw that row.
 * FileListUtils.bindSelectAll is called once at setup with a callback that refreshes the label,
 * and again after each tap with null. Both back controls call finish() directly, so no result is
 * set.
 */
package com.calviria.removal.module.choose_file

import android.content.Intent
import android.os.Bundle
import app.di.FileSelections
import com.welsalia.base.arch.BaseViewModel
import com.calviria.removal.FileListUtils
import com.calviria.removal.databinding.SelectVideoActivityBinding
import com.calviria.removal.module.base.MYBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.EdgeToEdgeHelper

class SelectSmsActivity : MYBaseActivity<SelectVideoActivityBinding, BaseViewModel>() {
    private val viewModel by viewModel<SelectVideoViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.setup(this)
        mViewBinding.recycleView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        val adapter = SelectSmsAdapter(this, FileSelections.smsFiles)
        mViewBinding.recycleView.adapter = adapter
        // The order matters: the flag is flipped first, so the redraw, bindSelectAll and the count
        // all see the new value. For example, with two entries ticked, tapping an unticked one
        // shows 3.
        adapter.onItemClick = {
            FileSelections.smsFiles[it].select = !FileSelections.smsFiles[it].select
            adapter.notifyItemChanged(it)
            FileListUtils.bindSelectAll(FileSelections.smsFiles, mViewBinding.ensure, adapter, null)
            mViewBinding.tvSelectFileSize.text = "${FileSelections.smsFiles.filter { vs -> vs.select }.size}条信息"
        }
        FileListUtils.bindSelectAll(FileSelections.smsFiles, mViewBinding.ensure, adapter) {
            mViewBinding.tvSelectFileSize.text = "${FileSelections.smsFiles.filter { vs -> vs.select }.size}条信息"
        }
        mViewBinding.imgBack.setOnClickListener { finish() }
        mViewBinding.tvSelectFileSize.text = "${FileSelections.smsFiles.filter { it.select }.size}条信息"
        mViewBinding.title.text = "短信"
        mViewBinding.back.setOnClickListener { finish() }
    }

    override fun isNeedToolbar(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_CODE = 0x0
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun finishWithResult() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
