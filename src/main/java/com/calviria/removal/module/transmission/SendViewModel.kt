package com.calviria.removal.module.transmission

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.calviria.removal.util.FileTransfer
import events.SocketConnectEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The sending twin of ReceiveViewModel: what SendActivity shows while SendService sends. */
class SendViewModel(application: Application) : BaseViewModel(application) {
    var transferredBytes: Long = 0
    var totalBytes: Long = 0
    override fun shouldKeepAlive(): Boolean {
        return true
    }

    val imagesDone = MutableLiveData(false)
    val audiosDone = MutableLiveData(false)
    val videosDone = MutableLiveData(false)
    val appsDone = MutableLiveData(false)
    val callsDone = MutableLiveData(false)
    val allDone = MutableLiveData(false)
    val estimatedTimeText = MutableLiveData<String?>()
    val totalSizeText = MutableLiveData("0MB")
    val transferredSizeText = MutableLiveData("0MB")
    val progress = MutableLiveData(0f)
    val connected = MutableLiveData(false)
    val remainingTimeText = MutableLiveData<String?>()


    fun calculateEstimatedTime(bytes: Long, rateMBps: Double): String {
        val bytesPerSecond = rateMBps * 1024 * 1024
        val durationInSeconds = bytes / bytesPerSecond

        val hours = (durationInSeconds / 3600).toInt()
        val minutes = ((durationInSeconds % 3600) / 60).toInt()
        val seconds = (durationInSeconds % 60).toInt()

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }


    /** Adds the sent bytes of the selected files and tells whether every selected one is sent. */
    fun updateSendState(files: List<FileTransfer>, doneLiveData: MutableLiveData<Boolean>): Boolean {
        var allCompleted = true
        for (file in files) {
            if (file.transFileLength != 0L && file.select) {
                transferredBytes += file.transFileLength
            }
            if (!file.sended && file.select) {
                allCompleted = false
            }
        }
        doneLiveData.value = allCompleted
        return allCompleted
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketConnect(event: SocketConnectEvent) {
        connected.value = true
    }

}
