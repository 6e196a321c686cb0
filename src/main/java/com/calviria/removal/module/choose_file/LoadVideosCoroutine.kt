package com.calviria.removal.module.choose_file

import com.calviria.removal.FileListUtils
import model.VideoEntry
import app.di.FileSelections

class LoadVideosCoroutine(private val viewModel: SelectVideoViewModel) {

    suspend operator fun invoke() {
        // Clearing first keeps repeated calls from duplicating entries.
        viewModel.videos.clear()
        FileSelections.appList.forEach { fileTransfer ->
            val entry = VideoEntry(
                FileListUtils.getAppIcon(viewModel.app, fileTransfer.appPath),
                fileTransfer
            )
            viewModel.videos.add(entry)
        }
        // postValue allows this to run off the main thread; select-all is posted as true even when
        // no videos were added.
        viewModel.selectAll.postValue(true)
    }

}
