// Stand-in for the maker's unserved common library (com.welsalia.common): the app-wide list view-model base.
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

abstract class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
