/*
 * Holds the connection and readiness flags, both starting false, which EventBus handlers update on
 * the main thread.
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

class SearchNewDeviceModel(application: Application) :
    BaseViewModel(application){
    val connected: MutableLiveData<Boolean> = MutableLiveData(false)
    val ready: MutableLiveData<Boolean> = MutableLiveData(false)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketDisconnected(event: SocketDisconnectedEvent){
        connected.value=false

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSourcesLoaded(event: SourcesLoadedEvent){


        connected.value = true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendStop(event: SendStopEvent){
        ready.value= true
    }


}
