// Stand-in for the maker's unserved common library (com.welsalia.common): the VIP page view-model base.
package com.welsalia.common.module.mine.vip

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app)
