/*
 * Passes a click on a call-list row to the adapter's optional callback with its stored position,
 * then reports it for analytics.
 */
package com.calviria.removal.module.choose_file

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CallItemClickListener(private val adapter: SelectCallAdapter, private val position: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onItemClickListener?.invoke(position)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
