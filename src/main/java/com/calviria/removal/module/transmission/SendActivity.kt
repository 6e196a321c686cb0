/*
 * Shows the progress of a send. On init it sums the fileSize of selected entries in allSources
 * into totalBytes and starts a loop that runs once a second. Each tick recomputes transferred
 * bytes and per-category done flags from FileSelections through the view model, then updates the
 * text, remaining time and progress bar. Once finished turns true, the screen opens TransSuccess
 * and closes itself. onDestroy stops the loop and posts SendStopEvent.
 */
package com.calviria.removal.module.transmission

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import app.di.FileSelections
import com.welsalia.base.arch.BaseVMActivity
import com.calviria.removal.FileListUtils
import com.calviria.removal.databinding.SendActivityBinding
import com.calviria.removal.module.choose_file.ActivityDataObserver
import events.SendStopEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.EdgeToEdgeHelper

class SendActivity : BaseVMActivity<SendActivityBinding, SendViewModel>() {
    companion object {
        const val INITIAL_STATE = 0
    }

    private val viewModel: Lazy<SendViewModel> = viewModel()

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EdgeToEdgeHelper.applyStatusBar(this)
        mViewBinding.progressBar.setProgress(INITIAL_STATE)

        viewModel.value.transferredText.observe(this, SendObserver(this, 0))
        viewModel.value.totalSizeText.observe(this, ActivityDataObserver(this, 4))
        viewModel.value.remainingTimeText.observe(this) { mViewBinding.sendTime.text = it }
        viewModel.value.progress.observe(this) { mViewBinding.progressBar.progress = it.toInt() }
        viewModel.value.finished.observe(this) { if (it) { startActivity(Intent(this, TransSuccess::class.java)); finish() } }

        // The first tick comes one second after init; the runnable re-posts itself after every
        // tick.
        handler.postDelayed(progressUpdater, 1000)

        viewModel.value.apply {
            val allFilesTotalSize = FileSelections.allSources
                .filter { it.select }
                .sumOf { it.fileSize }
            // Set, not added: a recreated screen keeps its view model
            totalBytes = allFilesTotalSize
            totalSizeText.value = FileListUtils.formatSize(totalBytes)
            estimatedTimeText.postValue(formatDuration(totalBytes, 7.0))
        }

        viewModel.value.connected.observe(this, SendObserver(this, 1))
        mViewBinding.imgBack.setOnClickListener { finish() }



    }

    /**
     * A Handler built without a looper uses the creating thread's looper, here the main thread.
     * Ticks can therefore set LiveData values directly.
     */
    private val handler = Handler()
    private val progressUpdater = object : Runnable {
        override fun run() {
            viewModel.value.apply {
                // Zeroed each tick because updateSendState adds to it.
                transferredBytes = 0L
                val allImagesSent = updateSendState(FileSelections.imageSources, imageDone)
                val allAudiosSent = updateSendState(FileSelections.audioSources, audioDone)
                val allVideosSent = updateSendState(FileSelections.videoSources, videoDone)
                val allAppsSent = updateSendState(FileSelections.appSources, appDone)
                // Contacts are judged only by sended, since they add no bytes.
                val allCallsSent = FileSelections.callSources.none { !it.sended && it.select }
                callsDone.value = allCallsSent
                // Turning true fires the observer that opens TransSuccess.
                finished.value =
                    allImagesSent && allAudiosSent && allVideosSent && allCallsSent && allAppsSent
                transferredText.value = FileListUtils.formatSize(transferredBytes)
                val remainingBytes = totalBytes - transferredBytes
                // The remaining-time text is computed at 2.0 MB/s here. Posted after the 7.0 MB/s
                // value set by updateSendState, it is the one shown.
                remainingTimeText.postValue(formatDuration(remainingBytes, 2.0))
                // For example, 31,457,280 of 125,829,120 bytes gives 25.0, and the bar shows 25.
                progress.value = (transferredBytes.toDouble() / totalBytes * 100).toFloat()
            }
            handler.postDelayed(this, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the runnable would keep re-posting itself after the screen is gone.
        handler.removeCallbacks(progressUpdater)
        EventBus.getDefault().post((SendStopEvent(System.currentTimeMillis())))
    }

    override fun getViewModel(): SendViewModel {
        return viewModel.value
    }


}
