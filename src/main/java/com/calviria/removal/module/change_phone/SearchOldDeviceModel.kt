/*
 * Turns EventBus events, delivered on the main thread, into LiveData flags for
 * SearchOldDeviceActivity. A loaded-sources event sets connected and a socket-disconnect clears
 * it. A send-stop event sets paired.
 */
package com.calviria.removal.module.change_phone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import events.SendStopEvent
import events.SocketDisconnectedEvent
import events.SourcesLoadedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchOldDeviceModel(
    myApplication: Application,
) :
    BaseViewModel(myApplication) {

    val statusText = MutableLiveData<String>("等待旧设备被发现")
    val hintText =
        MutableLiveData<String>("在另一台设备内的一键互传内打开我是旧设备\n选择要传输的文件并同意我们对WIFI开启或关闭的授权请求")
    override fun shouldKeepAlive(): Boolean {
        return true
    }
    /**
     * Set to true when SourcesLoadedEvent arrives and set back to false when SocketDisconnectedEvent
     * arrives.
     */
    val connected = MutableLiveData(false)
    /**
     * Set to true on SendStopEvent and never reset here.
     */
    val paired = MutableLiveData(false)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketDisconnected(event: SocketDisconnectedEvent) {
        connected.value = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSourcesLoaded(event: SourcesLoadedEvent) {
        connected.value = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendStop(event: SendStopEvent) {
        paired.value = true
    }

}
