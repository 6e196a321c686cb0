package com.calviria.removal.module.transmission

import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import app.di.FileSelections
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.g_2
import com.welsalia.base.arch.h_2
import com.welsalia.base.arch.i_2
import com.welsalia.base.arch.list.d
import com.calviria.removal.FileListUtils
import com.calviria.removal.databinding.SendActivityBinding
import com.calviria.removal.module.choose_file.ActivityDataObserver
import events.SendStopEvent
import org.koin.android.viewmodel.ext.android.viewModel
import s7.c
import util.EdgeToEdgeHelper

class SendActivity : BaseVMActivity<SendActivityBinding, SendViewModel>() {
    companion object {
        const val INITIAL_STATE = 0
    }

    private val viewModel: Lazy<SendViewModel> = viewModel()

    override fun q(): Boolean {
        return false
    }

    override fun r(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EdgeToEdgeHelper.setUp(this)
        n().progressBar.setProgress(INITIAL_STATE)

        viewModel.value.transferredSizeText.observe(this, SendObserver(this, 0))
        viewModel.value.totalSizeText.observe(this, ActivityDataObserver(this, 4))
        viewModel.value.remainingTimeText.observe(this, i_2(this, 6))
        viewModel.value.progress.observe(this, d(this, 3))
        viewModel.value.allDone.observe(this, g_2(this, 5))

        handler.postDelayed(progressUpdater, 1000)

        viewModel.value.apply {
            val allFilesTotalSize = FileSelections.allSources
                .filter { it.select }
                .sumOf { it.fileSize }
            totalBytes += allFilesTotalSize
            totalSizeText.value = FileListUtils.formatSize(totalBytes)
            estimatedTimeText.postValue(calculateEstimatedTime(totalBytes, 7.0))
        }

        viewModel.value.connected.observe(this, SendObserver(this, 1))
        n().imgBack.setOnClickListener(h_2(this,9))



    }

    private val handler = Handler()
    private val progressUpdater = object : Runnable {
        override fun run() {
            viewModel.value.apply {
                transferredBytes = 0L
                val allImagesSent = updateSendState(FileSelections.imageSources, imagesDone)
                val allAudiosSent = updateSendState(FileSelections.audioSources, audiosDone)
                val allVideosSent = updateSendState(FileSelections.videoSources, videosDone)
                val allAppsSent = updateSendState(FileSelections.appSources, appsDone)
                val allCallsSent = FileSelections.callSources.none { !it.sended && it.select }
                callsDone.value = allCallsSent
                allDone.value =
                    allImagesSent && allAudiosSent && allVideosSent && allCallsSent && allAppsSent
                transferredSizeText.value = FileListUtils.formatSize(transferredBytes)
                val remainingBytes = totalBytes - transferredBytes
                remainingTimeText.postValue(calculateEstimatedTime(remainingBytes, 2.0))
                progress.value = (transferredBytes.toDouble() / totalBytes * 100).toFloat()
            }
            handler.postDelayed(this, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        c.b().e((SendStopEvent(System.currentTimeMillis())))
    }

    override fun v(): SendViewModel {
        return viewModel.value
    }


}
