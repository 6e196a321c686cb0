/*
 * Holds the transfer screen's state as LiveData and computes progress from FileSelections lists.
 * updateSendState adds each selected item's transFileLength into transferredBytes and reports
 * whether every selected item is sended. transferredBytes accumulates across calls, so a caller
 * zeroes it before each round, as SendActivity does each tick. formatDuration turns a byte count
 * into HH:MM:SS at a given MB/s rate.
 */
package com.calviria.removal.module.transmission

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.calviria.removal.util.FileTransfer
import events.SocketConnectEvent
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

open class ReceiveViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Summed afresh each round by updateSendState; totalBytes is set by the screen.
     */
    var transferredBytes: Long = 0
    var totalBytes: Long = 0
    override fun shouldKeepAlive(): Boolean {
        return true
    }

    val imageDone = MutableLiveData(false)
    val audioDone = MutableLiveData(false)
    val videoDone = MutableLiveData(false)
    val allSent = MutableLiveData(false)
    val appDone = MutableLiveData(false)
    val finished = MutableLiveData(false)
    val estimatedTimeText = MutableLiveData<String?>()
    val totalSizeText = MutableLiveData("0MB")
    val transferredText = MutableLiveData("0MB")
    val progress = MutableLiveData(0f)
    val connected = MutableLiveData(false)
    val remainingTimeText = MutableLiveData<String?>()


    /**
     * Converts MB/s to bytes per second and splits the seconds. For example, 104,857,600 bytes at
     * 7.0 gives 7,340,032 bytes per second, 14.29 seconds, and "00:00:14".
     */
    fun formatDuration(bytes: Long, rateMBps: Double): String {
        val bytesPerSecond = rateMBps * 1024 * 1024
        val durationInSeconds = bytes / bytesPerSecond

        val hours = (durationInSeconds / 3600).toInt()
        val minutes = ((durationInSeconds % 3600) / 60).toInt()
        val seconds = (durationInSeconds % 60).toInt()

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }


    /**
     * Items with select false count toward neither the bytes nor completion, so an empty list
     * returns true. The 7.0 MB/s remaining time written here can be overwritten by the caller.
     */
    fun updateSendState(files: ArrayList<FileTransfer>, doneLiveData: MutableLiveData<Boolean>): Boolean {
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
        remainingTimeText.value = formatDuration(totalBytes - transferredBytes, 7.0)
        return allCompleted
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketConnect(event: SocketConnectEvent) {
        connected.value = true
    }



}
