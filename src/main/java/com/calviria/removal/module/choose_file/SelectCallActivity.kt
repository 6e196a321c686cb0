/*
 * Lists the shared contact selection in FileSelections.contacts and shows a count of the checked
 * contacts. Tapping a row flips select on the list entry that the adapter also holds, redraws that
 * row and runs the select-all binding again. The count label is rebuilt from the whole list in
 * three places. Leaving through the top back image reports RESULT_OK, while the other back control
 * just finishes.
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

class SelectCallActivity : MYBaseActivity<SelectVideoActivityBinding, BaseViewModel>() {
    private val viewModel: SelectVideoViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.setup(this)
        mViewBinding.recycleView.layoutManager = LinearLayoutManager(this)
        val files = FileSelections.contacts
        val Adapter = SelectCallAdapter(this, files)
        mViewBinding.recycleView.adapter = Adapter

        // The label is the number of selected entries plus a fixed suffix. For example, three
        // checked contacts give "3个联系人", and none gives "0个联系人".
        Adapter.onItemClickListener = { position ->
            files[position].select = !files[position].select
            Adapter.notifyItemChanged(position)
            FileListUtils.bindSelectAll(files, mViewBinding.ensure, Adapter, null)
            mViewBinding.tvSelectFileSize.text =
                files.filter { it.select }.size.toString() + "个联系人"

        }
        FileListUtils.bindSelectAll(files, mViewBinding.ensure, Adapter) {
            mViewBinding.tvSelectFileSize.text =
                files.filter { it.select }.size.toString() + "个联系人"

        }

        //返回
        mViewBinding.imgBack.setOnClickListener {
            finishWithResult()
        }
        //已选联系人数
        mViewBinding.tvSelectFileSize.text =
            files.filter { it.select }.size.toString() + "个联系人"
        mViewBinding.title.text = "联系人"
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
     * Nothing is put in the result Intent; the chosen contacts stay marked in
     * FileSelections.contacts.
     */
    override fun finishWithResult() {
        setResult(RESULT_OK, Intent())
        finish()

    }

    override fun getViewModel(): BaseViewModel = viewModel


}
