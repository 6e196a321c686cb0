/*
 * Handles results from picker screens by type code: 0 for videos, 1 for images, and anything else
 * is passed to a function. For the two list cases, only RESULT_OK is handled. The callback scans
 * the shared FileSelections list to see whether every item is selected, then sets the row's
 * select-all icon, its flag and its "selected/total" label. Last, it refreshes the counts and the
 * screen-wide select state. Any other result code leaves the screen unchanged.
 */
package com.calviria.removal.module.choose_file

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calviria.removal.R
import app.di.FileSelections

class ChooseFileResultCallback(
    private val activity: Any,
    private val type: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(it: ActivityResult) {
        when (type) {
            0 -> {
                val activity = activity as ChooseFileActivity
                if (it.resultCode == Activity.RESULT_OK) {
                    // Any unselected video means a partial selection; for example, 3 of 10
                    // selected gives "3/10" and the not-selected icon.
                    val data = FileSelections.videoList.find { file -> !file.select }
                    if (data != null) {
                        val size = FileSelections.videoList.count { file -> file.select }
                        activity.videoAllSelected = false
                        activity.mViewBinding.videoItem.ivAll.setImageResource(R.mipmap.not_select)
                        activity.mViewBinding.videoItem.tvScan.text =
                            "$size/${FileSelections.videoList.size}"
                    } else {
                        activity.mViewBinding.videoItem.ivAll.setImageResource(R.mipmap.select_all)
                        activity.mViewBinding.videoItem.tvScan.text =
                            "${FileSelections.videoList.size}/${FileSelections.videoList.size}"
                        activity.videoAllSelected = true
                    }
                    // Runs after the row's flag and label are set, so the recount and the combined
                    // state see the new values.
                    activity.refreshCounts()
                    activity.updateAllSelectState()
                }
            }

            1 -> {
                val activity = activity as ChooseFileActivity
                if (it.resultCode == Activity.RESULT_OK) {
                    // A null here means no image is unselected; an empty list also yields null and
                    // ends as "0/0" with the flag on.
                    val data =
                        FileSelections.imageList.findLast { file -> !file.select }
                    if (data == null) {
                        val allData = FileSelections.imageList.find { file -> !file.select }
                        if (allData == null) {
                            activity.mViewBinding.imgItem.ivAll.setImageResource(R.mipmap.select_all)
                            activity.mViewBinding.imgItem.tvScan.text =
                                "${FileSelections.imageList.size}/${FileSelections.imageList.size}"
                            activity.imageAllSelected = true
                        }
                    } else {
                        // The numerator counts selected images, so 4 of 9 selected shows "4/9".
                        val size = FileSelections.imageList.count { file -> file.select }
                        activity.imageAllSelected = false
                        activity.mViewBinding.imgItem.ivAll.setImageResource(R.mipmap.not_select)
                        activity.mViewBinding.imgItem.tvScan.text =
                            "$size/${FileSelections.imageList.size}"
                    }
                    activity.refreshCounts()
                    activity.updateAllSelectState()
                }
            }

            else -> {
                // Other types wrap a function that receives the raw result whatever its result
                // code, so any code check is left to that function.
                activity as Function1<ActivityResult, Unit>
                activity(it)
            }
        }
    }
}
