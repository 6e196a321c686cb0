// Stand-in for the maker's unserved base library (com.welsalia.base): the view-model base.
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** Registers itself on EventBus while it has @Subscribe handlers, until it is cleared. */
open class BaseViewModel(val app: Application) : AndroidViewModel(app) {

    val loading = MutableLiveData(false)

    private val subscribes = javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }

    init {
        if (subscribes && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    open fun shouldKeepAlive(): Boolean = false

    fun hideLoading() = loading.postValue(false)

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun init(viewModel: BaseViewModel) = viewModel.loading.postValue(false)

        @JvmStatic
        fun showLoading(viewModel: BaseViewModel) = viewModel.loading.postValue(true)
    }
}
