/*
 * Reacts to main-tab switches. For tab ids "0" to "2" it checks that tab's interstitial switch.
 * When the switch is on, it asks AdHelper to show an interstitial whose callback runs the matching
 * tab action through ActionRunner. Every change, even with a null id, is then reported to
 * SensorsDataAutoTrackHelper.
 */
package com.calviria.removal.module.main

import android.widget.TabHost
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.welsalia.common.topon.AdHelper
import com.welsalia.common.util.AdOptionUtil

/**
 * 主tab页改变时的监听
 */
class TabChangeListener(private val activity: MainActivity) : TabHost.OnTabChangeListener {

    override fun onTabChanged(tabId: String?) {
        if (tabId != null) {
            // 对应 tab 的插屏广告开关打开时才展示
            val action: (() -> Unit)? = when (tabId) {
                "0" -> if (AdOptionUtil.isEnabled("inter_ad_tab1")) InterAdTab1Action else null
                "1" -> if (AdOptionUtil.isEnabled("inter_ad_tab2")) InterAdTab2Action else null
                "2" -> if (AdOptionUtil.isEnabled("inter_ad_tab3")) InterAdTab3Action else null
                else -> null
            }

            if (action != null) {
                AdHelper.showAd(
                    activity,
                    "YOUR_INTER_AD_ID",
                    "YOUR_INTER_AD_ID",
                    actionCallback = { leftTime, _ -> ActionRunner(action).invoke(leftTime) }
                )
            }
        }

        // Outside the null check, so tracking runs for every tab change, including a null id.
        SensorsDataAutoTrackHelper.trackTabHost(tabId)
    }
}
