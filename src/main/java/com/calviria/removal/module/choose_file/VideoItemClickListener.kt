/*
 * Passes a video row click to the adapter's optional onItemClick with its stored position, then
 * reports it for analytics.
 */
package com.calviria.removal.module.choose_file

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class VideoItemClickListener(private val adapter: SelectVideoAdapter, private val position: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onItemClick?.invoke(position)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
