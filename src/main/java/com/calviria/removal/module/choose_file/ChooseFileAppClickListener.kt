/*
 * Handles two taps on the choose screen, picked by a type code: 0 toggles select-all for videos
 * and then recomputes the screen-wide select state, and any other value opens the app picker. The
 * picker path first checks GET_PACKAGE_SIZE through EasyPermissions; if it is missing, it requests
 * it and returns, so the user must tap again once it is granted. With no apps in the shared
 * selections, a placeholder screen titled by an extra opens instead.
 */
package com.calviria.removal.module.choose_file

import android.content.Intent
import android.view.View
import app.di.FileSelections
import pub.devrel.easypermissions.EasyPermissions

class ChooseFileAppClickListener(
    private val activity: ChooseFileActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (type) {
            0 -> {
                if (activity.videoAllSelected) {
                    activity.deselectAllVideos()
                } else {
                    activity.selectAllVideos()
                }
                activity.updateAllSelectState()
            }

            else -> {
                if (!EasyPermissions.hasPermissions(
                        activity,
                        "android.permission.GET_PACKAGE_SIZE"
                    )
                ) {
                    EasyPermissions.requestPermissions(
                        activity,
                        "需要访问你的应用列表",
                        1102,
                        "android.permission.GET_PACKAGE_SIZE"
                    )
                    return
                }
                if (FileSelections.appList.isEmpty()) {
                    val intent = Intent(
                        activity,
                        EmptyFileActivity::class.java
                    )
                    intent.putExtra("title", "应用")
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, SelectAppActivity::class.java)
                    // Started through the activity's registered launcher, so that launcher's
                    // callback runs when the picker returns.
                    activity.secondResultLauncher.launch(intent)
                }
            }
        }
    }
}
