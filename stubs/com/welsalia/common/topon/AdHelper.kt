// Stand-in for the maker's unserved TopOn ad helper (com.welsalia.common.topon): no ad ever shows, so
// the ad reports itself over at once (no time left) and the gated action goes on.
package com.welsalia.common.topon

import android.app.Activity

object AdHelper {

    fun showAd(activity: Activity, placementId: String, switchKey: String, actionCallback: (Float, Boolean) -> Unit) {
        actionCallback(0f, true)
    }
}
