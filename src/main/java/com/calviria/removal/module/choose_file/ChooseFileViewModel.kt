/*
 * Sums the byte sizes of the selected entries in FileSelections.allFiles. It turns that total into
 * a formatted size and an estimated transfer time, and publishes both with postValue so either
 * method may run off the main thread. updateDuration only reads selectedSize, so
 * updateSelectedSize must run first.
 */
package com.calviria.removal.module.choose_file

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calviria.removal.FileListUtils
import com.calviria.removal.module.base.MYBaseViewModel
import app.di.FileSelections

class ChooseFileViewModel(app: Application) : MYBaseViewModel(app) {

    val imageCount = MutableLiveData<Int>()
    val audioCount = MutableLiveData<Int>()
    val videoCount = MutableLiveData<Int>()
    val selectedBytes = MutableLiveData<Int>()
    val contactCount = MutableLiveData<Int>()
    val appCount = MutableLiveData<Int>()
    val sizeText: MutableLiveData<String> = MutableLiveData()
    val durationText: MutableLiveData<String> = MutableLiveData()
    val loadingProgress: MutableLiveData<Int> = MutableLiveData(0)

    var selectedSize = 0L

    fun updateSelectedSize() {
        // Reset before summing so repeated calls do not add onto the previous total.
        selectedSize = 0
        for (item in FileSelections.allFiles) {
            if (item.select) {
                selectedSize += item.fileSize
            }
        }
        sizeText.postValue(FileListUtils.formatSize(selectedSize))

    }

    fun updateDuration() {
        // 每秒钟转移7M，计算总时长
        val secondTotal = (selectedSize / 1024.0 /1024.0 /7.0).toInt()
        // 将总时长转换成时分秒的格式
        val hours = secondTotal / 3600
        val minutes = (secondTotal % 3600) / 60
        val seconds = secondTotal % 60
        val duration = String.format("%02d:%02d:%02d", hours, minutes, seconds)

        durationText.postValue(duration)


    }

}
