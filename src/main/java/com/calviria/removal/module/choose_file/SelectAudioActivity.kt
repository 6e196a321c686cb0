/*
 * Lists the shared audio selection in FileSelections.audios, lets the user toggle entries, and
 * shows the total size of the checked ones. The adapter reads the same list that the click handler
 * changes, so flipping select and notifying one row is enough to redraw its icon. Leaving through
 * the top back image reports RESULT_OK, while the other back control just finishes.
 */
package com.calviria.removal.module.choose_file

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.BaseViewModel
import com.calviria.removal.FileListUtils
import com.calviria.removal.databinding.SelectVideoActivityBinding
import com.calviria.removal.module.base.MYBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di.FileSelections
import statusbar.EdgeToEdgeHelper

class SelectAudioActivity : MYBaseActivity<SelectVideoActivityBinding, BaseViewModel>() {
    private val viewModel: SelectVideoViewModel by viewModel()
    override fun initView(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.setup(this)

        mViewBinding.recycleView.layoutManager = LinearLayoutManager(this)
        val files = FileSelections.audios
        val Adapter = SelectAudioAdapter(this, files)
        mViewBinding.recycleView.adapter = Adapter

        // The position is the one captured when the row was bound. The select-all binding is run
        // again with no callback, because the size label is set on the next line anyway.
        Adapter.onItemClickListener = { position ->
            files[position].select = !files[position].select
            Adapter.notifyItemChanged(position)
            FileListUtils.bindSelectAll(files, mViewBinding.ensure, Adapter, null)
            mViewBinding.tvSelectFileSize.text = getTotalSizeText()


        }
        FileListUtils.bindSelectAll(files, mViewBinding.ensure, Adapter) {
            mViewBinding.tvSelectFileSize.text = getTotalSizeText()

        }

        //返回
        mViewBinding.imgBack.setOnClickListener {
            finishWithResult()
        }
        //已选总大小
        mViewBinding.tvSelectFileSize.text = getTotalSizeText()
        mViewBinding.title.text = "音乐"
        mViewBinding.back.setOnClickListener {
            finish()
        }

    }
    override fun isImmersive() = true
    override fun isSwipeBackEnabled(): Boolean {
        return false
    }
    companion object {
        const val INITIAL_INDEX = 0
    }
    /**
     * Nothing is put in the result Intent; the chosen audios stay marked in FileSelections.audios.
     */
    override fun finishWithResult() {
        setResult(RESULT_OK, Intent())
        finish()

    }
    override fun getViewModel(): BaseViewModel = viewModel
    /**
     * Only selected entries are summed. For example, selected files of 1000 and 500 give 1500
     * before formatting, and no selection gives 0.
     */
    fun getTotalSizeText(): String {
        val total = FileSelections.audios.filter { it.select }.sumOf { it.fileSize }
        return FileListUtils.formatSize(total)
    }


}
