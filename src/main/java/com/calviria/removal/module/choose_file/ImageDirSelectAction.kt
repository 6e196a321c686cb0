package com.calviria.removal.module.choose_file

import com.calviria.removal.FileListUtils
import app.di.FileSelections

class ImageDirSelectAction(private val activity: SelectImageActivity) : (String, Int) -> Unit {
    override fun invoke(dir: String, position: Int) =
        activity.run {
            // A directory with no entry in groupedFiles leaves selection and the adapter unchanged,
            // but the size text is still refreshed.
            FileSelections.groupedFiles[dir]?.run {
                // If any item is unselected, all become selected; only a fully selected directory
                // is cleared. An empty list counts as fully selected.
                this.find { false == it.select }?.let {
                    this.forEach { item ->
                        item.select = true
                    }
                } ?: run {
                    this.forEach {
                        it.select = false
                    }
                }
                adapter?.notifyItemChanged(position)
                // Refreshes the select-all control from the whole selection, not only this
                // directory.
                FileListUtils.bindSelectAll(FileSelections.allFiles, binding.ensure, adapter, null)
            }
            binding.tvSelectFileSize.text =
                getSelectedSize()
        }
}
