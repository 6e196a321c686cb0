/*
 * Passes a click on an image directory row to the adapter's onSelectClick with that row's
 * directory and position, then reports it for analytics.
 */
package com.calviria.removal.module.choose_file

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ImageDirClickListener(
    private val adapter: SelectImageAdapter,
    private val dir: String,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onSelectClick?.invoke(dir, position)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
