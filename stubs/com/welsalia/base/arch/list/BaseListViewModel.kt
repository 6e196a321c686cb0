// Stand-in for the maker's unserved base library (com.welsalia.base): the list view model that
// loads its rows off the main thread and holds them in a LiveData the list fragment shows.
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    private val rows = MutableLiveData<List<T>>(emptyList())

    /** The rows of the last load, observed by BaseListFragment. */
    val items: LiveData<List<T>> get() = rows

    /** Runs on a background thread. */
    abstract fun loadData(): List<T>

    /** Clears the rows shown. */
    fun reset() {
        rows.value = emptyList()
    }

    fun load(type: LoadType) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) { loadData() }
            when (type) {
                LoadType.FETCH -> rows.value = data
            }
        }
    }
}
