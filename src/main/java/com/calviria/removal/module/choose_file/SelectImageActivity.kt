/*
 * Shows the files in FileSelections as a two-column grid of folders and tracks the total size of
 * the selected files. initView first rebuilds FileSelections.groupedFiles from allFiles, keyed by
 * parent directory name. It then hands that map to SelectImageAdapter. Each group holds the same
 * FileTransfer objects as allFiles, so a select flag changed through either collection shows in
 * both. Tapping a folder's check icon opens SelectImageDetailActivity through the launcher, and
 * the grid refreshes when that screen returns. Tapping a folder itself sets a single selection and
 * finishes.
 */
package com.calviria.removal.module.choose_file

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import app.di.FileSelections
import com.welsalia.base.arch.BaseViewModel
import com.calviria.removal.FileListUtils
import com.calviria.removal.databinding.SelectImageActivityBinding
import com.calviria.removal.module.base.MYBaseActivity
import statusbar.EdgeToEdgeHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class SelectImageActivity : MYBaseActivity<SelectImageActivityBinding, BaseViewModel>() {

    private val viewModel by viewModel<SelectImageViewModel>()

    var adapter: SelectImageAdapter? = null

    var selectedPosition = -1

    /**
     * Registered as a property so it exists before the activity starts. The callback runs for any
     * result code, because the detail screen has already changed the shared flags whether or not
     * it set RESULT_OK.
     */
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewBinding.tvSelectFileSize.text = getSelectedSize()
            mViewBinding.recycleView.adapter?.notifyDataSetChanged()
            adapter?.notifyDataSetChanged()
        }

    override fun initView(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this)
        // Touching the lazy delegate creates the Koin view model now rather than on first use.
        viewModel

        // Group all files by the name of their parent directory
        FileSelections.groupedFiles.clear()
        // Only the last path segment is used. For /sdcard/DCIM/Camera/a.jpg the parent splits to
        // [, sdcard, DCIM, Camera], so the key is Camera. Same-named folders on different paths
        // therefore share one group. Files with no parent are left out of every group.
        for (fileTransfer in FileSelections.allFiles) {
            val dirs = File(fileTransfer.oldFilePath).parent?.split("/")
            if (dirs?.isNotEmpty() == true) {
                if (FileSelections.groupedFiles.containsKey(dirs[dirs.size - 1])) {
                    FileSelections.groupedFiles[dirs[dirs.size - 1]]?.add(fileTransfer)
                } else {
                    val dir = dirs[dirs.size - 1]
                    FileSelections.groupedFiles[dir] = arrayListOf(fileTransfer)
                }
            }
        }

        mViewBinding.recycleView.layoutManager =
            GridLayoutManager(this@SelectImageActivity, 2)

        adapter = SelectImageAdapter(this@SelectImageActivity, FileSelections.groupedFiles)
        mViewBinding.recycleView.adapter = adapter

        // Opens the detail screen for the tapped folder; its name travels in the DIR extra, which
        // the detail screen uses to look up its list.
        adapter?.onSelectClick = { dir, index ->
            val intent = Intent(this@SelectImageActivity, SelectImageDetailActivity::class.java)
            intent.putExtra("DIR", dir)
            launcher.launch(intent)

            selectedPosition = index
        }

        // Clears the flag on every file in both collections, sets it on one file of the tapped
        // folder, then finishes. The index is the folder's grid position, and the size check keeps
        // it within that folder's list.
        adapter?.onItemClick = { dir, index ->
            FileSelections.groupedFiles.get(dir)?.let {
                if (it.size > index && it[index] != null) {
                    FileSelections.allFiles.forEach { transfer -> transfer.select = false }
                    FileSelections.groupedFiles.values.forEach { it.forEach { transfer -> transfer.select = false } }
                    it.get(index).select = true

                    mViewBinding.recycleView.adapter?.notifyDataSetChanged()
                    mViewBinding.tvSelectFileSize.text =
                        getSelectedSize()
                }
            }

            finishWithResult()
        }

        // The trailing lambda refreshes the size label and the grid. It is passed to
        // FileListUtils.bindSelectAll together with the full file list and the ensure view.
        FileListUtils.bindSelectAll(
            FileSelections.allFiles,
            mViewBinding.ensure,
            adapter
        ) {
            mViewBinding.tvSelectFileSize.text = getSelectedSize()
            mViewBinding.recycleView.adapter?.notifyDataSetChanged()
            adapter?.notifyDataSetChanged()
        }

        mViewBinding.imgBack.setOnClickListener {
            finishWithResult()
        }

        mViewBinding.back.setOnClickListener {
            finishWithResult()
        }
    }

    /**
     * Adds fileSize for every selected file in allFiles. With two selected files of 1024 and 2048
     * bytes, 3072 goes to formatSize.
     */
    fun getSelectedSize():String {
        var totalSize = 0L
        FileSelections.allFiles.forEach {
            if(it.select){
                totalSize += it.fileSize
            }
        }
        return FileListUtils.formatSize(totalSize)
    }

    /**
     * Recomputes the label each time the screen becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        mViewBinding.tvSelectFileSize.text = getSelectedSize()
    }

    override fun isImmersive() = true

    override fun isNeedToolbar(): Boolean {
        return false
    }

    /**
     * The result intent is empty; the selection itself stays in FileSelections.
     */
    override fun finishWithResult() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
