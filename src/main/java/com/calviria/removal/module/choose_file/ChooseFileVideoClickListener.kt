/*
 * Handles two taps on the choose screen by type code: 0 opens the video picker and any other value
 * toggles contact select-all. Before the picker opens, storage permission is checked; if it is
 * missing, it is requested and the tap ends there. An empty video list opens the placeholder
 * screen instead of the picker. The toggle branch reads the activity's address flag, selects or
 * clears accordingly, and then recomputes the screen-wide state.
 */
package com.calviria.removal.module.choose_file

import android.content.Intent
import android.view.View
import app.di.FileSelections
import pub.devrel.easypermissions.EasyPermissions

class ChooseFileVideoClickListener(
    private val activity: ChooseFileActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (type) {
            0 -> {
                if (!EasyPermissions.hasPermissions(
                        activity,
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                ) {
                    EasyPermissions.requestPermissions(
                        activity,
                        "需要访问你的相册,视频,和音频",
                        1102,
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                    return
                }
                if (FileSelections.videoList.isEmpty()) {
                    val intent =
                        Intent(activity, EmptyFileActivity::class.java)
                    intent.putExtra("title", "视频")
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, SelectVideoActivity::class.java)
                    // The first launcher returns to the type 0 result callback path that recounts
                    // the videos.
                    activity.firstResultLauncher.launch(intent)
                }
            }

            else -> {
                // The flag decides the direction: true clears every contact and false selects them
                // all.
                if (activity.addressAllSelected) {
                    activity.deselectAllContacts()
                } else {
                    activity.selectAllAddresses()
                }
                activity.updateAllSelectState()
            }
        }
    }
}
