/*
 * Shows the progress of a file transfer while keeping the screen on. initView adds up the sizes of
 * the selected files in FileSelections.allFiles into totalBytes and then starts updateTask on a
 * handler. Every second, updateTask recomputes transferredBytes through the view model's four
 * updateSendState calls and publishes the transferred size, the estimated remaining time, a
 * percentage and the finished flag. Observers attached in initView turn those LiveData values into
 * views. onDestroy stops the polling and posts a SendStopEvent carrying the current time on the
 * default EventBus.
 */
package com.calviria.removal.module.transmission

import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import com.calviria.removal.FileListUtils
import com.calviria.removal.databinding.SendActivityBinding
import com.calviria.removal.module.base.MYBaseActivity
import com.calviria.removal.module.choose_file.ActivityDataObserver
import events.SendStopEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di.FileSelections
import statusbar.EdgeToEdgeHelper

class ReceiveActivity : MYBaseActivity<SendActivityBinding, ReceiveViewModel>() {

    var completed = false
    @get:JvmName("receiveViewModel") private val viewModel by viewModel<ReceiveViewModel>()
    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread, so updateTask may set LiveData values directly.
     */
    private val handler = Handler()

    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        EdgeToEdgeHelper.enable(this)
        viewModel.transferredText.observe(this, ReceiveObserver(this, 0))
        viewModel.progress.observe(this, ReceiveProgressObserver(this, 0))
        viewModel.remainingTimeText.observe(this, ActivityDataObserver(this, 3))
        viewModel.totalSizeText.observe(this) {
            binding.totalSize.text = it
        }

        viewModel.estimatedTimeText.observe(this, ActivityDataObserver(this, 3))

        // The first update runs one second after the screen opens; each run then schedules the
        // next.
        handler.postDelayed(updateTask, 1000)

        //计算出总大小，用于后面计算发送百分比
        val model = viewModel
        // Only selected files count toward the total that progress is measured against. It is counted
        // afresh, as a recreated screen keeps its view model.
        model.totalBytes = 0L
        for (fileTransfer in FileSelections.allFiles) {
            if (fileTransfer.select) {
                model.totalBytes += fileTransfer.fileSize
            }
        }
        model.totalSizeText.value =
            FileListUtils.formatSize(model.totalBytes)
        //全部发送完成的回调
        viewModel.finished.observe(this, ReceiveObserver(this, 1))

        //重连回调
        viewModel.connected.observe(this, ReceiveProgressObserver(this, 1))

        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the self-rescheduling updateTask would keep running after the activity is
        // destroyed.
        handler.removeCallbacks(updateTask)
        EventBus.getDefault().post(SendStopEvent(System.currentTimeMillis()))
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun getViewModel(): ReceiveViewModel {
        return viewModel
    }

    private val updateTask = object : Runnable {
        override fun run() {
            // 更新UI
            val model = viewModel
            // Zeroed before the four updateSendState calls so that this tick's total starts from
            // zero.
            model.transferredBytes = 0L
            val imageAllDone = model.updateSendState(FileSelections.images, model.imageDone)
            val audioAllDone = model.updateSendState(FileSelections.audios, model.audioDone)
            val videoAllDone = model.updateSendState(FileSelections.videoFiles, model.videoDone)
            val appAllDone = model.updateSendState(FileSelections.apps, model.appDone)
            // True when no selected file is still unsent, which includes the case where nothing is
            // selected.
            val allAllDone = FileSelections.allFiles.find { (it.select && !it.sended) } == null
            model.allSent.value = allAllDone
            // Finished only when all four categories and the whole-list check agree.
            model.finished.value =
                imageAllDone && audioAllDone && videoAllDone && allAllDone && appAllDone

            model.transferredText.value =
                FileListUtils.formatSize(model.transferredBytes)
            model.estimatedTimeText.postValue(
                model.formatDuration(
                    model.totalBytes - model.transferredBytes,
                    2.0
                )
            )
            // Example: 26,214,400 bytes sent of 104,857,600 gives 0.25 × 100 = 25.0.
            val newProgress =
                (model.transferredBytes / model.totalBytes.toDouble() * 100).toFloat()
            model.progress.value = newProgress
            handler.postDelayed(this, 1000)
        }
    }

    companion object {
        private const val unusedCode = 0
    }
}
