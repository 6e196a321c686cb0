/*
 * Routes one LiveData emission to one of several screens, chosen by an integer type fixed at
 * construction, and either writes the value into that screen's views or hands it to a function.
 * The target is held as Any and cast inside each branch, so the type code and the object passed
 * must match, or the first emission throws a ClassCastException. Type 2 builds the app list only
 * when true arrives.
 */
package com.calviria.removal.module.choose_file

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.calviria.removal.FileListUtils
import com.calviria.removal.module.transmission.ReceiveActivity
import com.calviria.removal.module.transmission.SendActivity
import app.di.FileSelections

class ActivityDataObserver(private val target: Any, private val type: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Type codes: 0 is the choose screen's address counter, 1 is a plain function callback, 2
        // is app list setup, and 3 is the receive screen's time label. Any other value is treated
        // as the send screen.
        when (type) {
            0 -> {
                val activity = target as ChooseFileActivity
                // The numerator is always 0 here, so 12 entries read "0/12".
                activity.mViewBinding.addressItem.tvScan.text = "0/${it}"
            }

            1 -> {
                val activity = target as Function1<Any?, Unit>
                activity(it)
            }

            2 -> {
                val activity = target as SelectAppActivity
                // Only true triggers setup; false leaves the list as it is.
                if (it as Boolean) {
                    activity.mViewBinding.recycleView.layoutManager =
                        LinearLayoutManager(activity)
                    // The adapter is built from the view model's current app rows, so
                    // the items must be loaded before true is posted.
                    val adapter = SelectAppAdapter(
                        activity,
                        activity.getViewModel().apps
                    )
                    activity.mViewBinding.recycleView.adapter = adapter
                    adapter.onItemClickListener =
                        SelectAppActivity.ItemSelectToggleAction(adapter, activity)
                    val ensure = activity.mViewBinding.ensure
                    // Select-all is tied to the shared app selection list. The size refresh then
                    // runs once, so the selected total shows before any tap.
                    FileListUtils.bindSelectAll(
                        FileSelections.appList,
                        ensure,
                        adapter,
                        SelectAppActivity.RefreshSelectedSizeAction(activity)
                    )
                    SelectAppActivity.RefreshSelectedSizeAction(activity)()
                }
            }

            3 -> {
                val activity = target as ReceiveActivity
                activity.mViewBinding.sendTime.text = it as String?
            }

            else -> {
                val activity = target as SendActivity
                activity.mViewBinding.allFileSize.text = it as String?
            }
        }
    }
}
