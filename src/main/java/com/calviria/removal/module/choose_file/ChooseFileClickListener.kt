/*
 * Handles three taps on the choose screen by type code: 0 opens the image picker, 1 toggles image
 * select-all, and any other value opens the contacts picker. Each picker branch follows the same
 * order: check permissions, request them and stop if any is missing, show the placeholder screen
 * when the shared list is empty, and otherwise launch the picker through one of the activity's
 * result launchers. All permission prompts here use request code 1102.
 */
package com.calviria.removal.module.choose_file

import android.content.Intent
import android.view.View
import app.di.FileSelections
import pub.devrel.easypermissions.EasyPermissions

class ChooseFileClickListener(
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
                    // Request code 1102 is also used by the app and video prompts, so a results
                    // handler cannot tell these requests apart by code alone.
                    EasyPermissions.requestPermissions(
                        activity,
                        "需要访问你的相册,视频,和音频",
                        1102,
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                    return
                }
                // With no images in the shared selections, the placeholder opens with its title
                // extra instead of an empty picker.
                if (FileSelections.imageList.isEmpty()) {
                    val intent = Intent(activity, EmptyFileActivity::class.java)
                    intent.putExtra("title", "图片")
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, SelectImageActivity::class.java)
                    activity.fifthResultLauncher.launch(intent)
                }
            }

            1 -> {
                if (activity.imageAllSelected) {
                    activity.deselectAllImages()
                } else {
                    activity.selectAllImages()
                }
                // Runs after either branch, so the screen-wide state reflects the new image state.
                activity.updateAllSelectState()
            }

            else -> {
                // hasPermissions is true only when both contact permissions are granted; if either
                // is missing, both are requested.
                if (!EasyPermissions.hasPermissions(
                        activity,
                        "android.permission.READ_CONTACTS",
                        "android.permission.WRITE_CONTACTS"
                    )
                ) {
                    EasyPermissions.requestPermissions(
                        activity,
                        "需要访问你的通讯录",
                        1102,
                        "android.permission.READ_CONTACTS",
                        "android.permission.WRITE_CONTACTS"
                    )
                    return
                }
                if (FileSelections.contacts.isEmpty()) {
                    val intent = Intent(
                        activity,
                        EmptyFileActivity::class.java
                    )
                    intent.putExtra("title", "联系人")
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, SelectCallActivity::class.java)
                    // The fourth launcher carries the contacts result back to the activity.
                    activity.fourthResultLauncher.launch(intent)
                }
            }
        }
    }
}
