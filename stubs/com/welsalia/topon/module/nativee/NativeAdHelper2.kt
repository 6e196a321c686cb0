// Stand-in for the maker's unserved TopOn native-ad helper (com.welsalia.topon): no ad ever shows, so
// no banner is put into the container, which stays empty.
package com.welsalia.topon.module.nativee

import android.app.Activity
import android.widget.FrameLayout

class NativeAdHelper2(private val activity: Activity) {

    fun addBannerContainer(placementId: String, container: FrameLayout) {
    }
}
