package com.calviria.removal.module.choose_file

import com.calviria.removal.FileListUtils
import model.AppEntry
import app.di.FileSelections

/**
 * Fills SelectVideoViewModel.apps with one AppEntry per FileSelections.appList item, in list
 * order.
 */
class LoadAppsCoroutine(private val viewModel: SelectVideoViewModel) {

    suspend operator fun invoke() {
        // Clearing first keeps repeated calls from duplicating entries.
        viewModel.apps.clear()
        // Each icon is read from the app's appPath.
        FileSelections.appList.forEach { fileTransfer ->
            val entry = AppEntry(
                FileListUtils.getAppIcon(viewModel.app, fileTransfer.appPath),
                fileTransfer
            )
            viewModel.apps.add(entry)
        }
        // postValue allows this to run off the main thread; appsLoaded is posted as true even when
        // no apps were added.
        viewModel.appsLoaded.postValue(true)
    }

}
