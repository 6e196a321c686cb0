/*
 * Works like the SMS selection screen, but over FileSelections.videoFiles, and its label shows the
 * total byte size of the ticked videos formatted by FileListUtils.formatSize instead of a count. A
 * tap flips select on the shared entry, redraws the row, calls bindSelectAll with null and
 * recomputes the size. At setup, bindSelectAll gets a callback that does the same recompute. Both
 * back controls go through finishWithResult, which returns RESULT_OK with an empty Intent.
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

class SelectVideoActivity : MYBaseActivity<SelectVideoActivityBinding, BaseViewModel>() {
    private val viewModel by viewModel<SelectVideoViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.setup(this)
        mViewBinding.recycleView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        val adapter = SelectVideoAdapter(this, FileSelections.videoFiles)
        mViewBinding.recycleView.adapter = adapter
        adapter.onItemClick = {
            FileSelections.videoFiles[it].select = !FileSelections.videoFiles[it].select
            adapter.notifyItemChanged(it)
            FileListUtils.bindSelectAll(FileSelections.videoFiles, mViewBinding.ensure, adapter, null)
            mViewBinding.tvSelectFileSize.text = getTotalSize()
        }
        FileListUtils.bindSelectAll(FileSelections.videoFiles, mViewBinding.ensure, adapter) {
            mViewBinding.tvSelectFileSize.text = getTotalSize()
        }
        mViewBinding.imgBack.setOnClickListener { finishWithResult() }
        // Sets the label when the screen opens, so selections already held in FileSelections show
        // before any tap.
        mViewBinding.tvSelectFileSize.text = getTotalSize()
        mViewBinding.back.setOnClickListener { finishWithResult() }
    }

    /**
     * Sums fileSize over ticked entries only, then formats the total. For example, ticked sizes of
     * 1000 and 2500 pass 3500 to formatSize, and with nothing ticked the total is 0.
     */
    fun getTotalSize(): String {
        var size = 0L
        FileSelections.videoFiles.forEach {
            if (it.select) size += it.fileSize
        }
        return FileListUtils.formatSize(size)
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
