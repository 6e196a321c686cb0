/*
 * Handles one of two buttons on the file-choosing screen, chosen by type, and reports every click
 * for analytics after either branch.
 */
package com.calviria.removal.module.choose_file

import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import pub.devrel.easypermissions.EasyPermissions
import app.di.FileSelections

// type 为 0 时打开音频选择，其他值切换应用的全选状态
class ChooseFileAudioClickListener(val activity: ChooseFileActivity, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Without read access this tap only asks for it under request code 1102 and opens
                // nothing.
                if (!EasyPermissions.hasPermissions(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    EasyPermissions.requestPermissions(
                        activity,
                        "需要访问你的相册,视频,和音频",
                        1102, "android.permission.READ_EXTERNAL_STORAGE"
                    )
                } else {
                    // With no audio entries an empty-state screen is started plainly; otherwise
                    // the picker goes through thirdResultLauncher so its result comes back to the
                    // activity.
                    if (FileSelections.audios.isEmpty()){
                        val intent = Intent(activity, EmptyFileActivity::class.java)
                        intent.putExtra("title","音乐")
                        activity.startActivity(intent)
                    }else{
                        val intent = Intent(activity, SelectAudioActivity::class.java)
                        activity.thirdResultLauncher.launch(intent)
                    }
                }
            }
            else -> {
                // The current appAllSelected flag decides the direction, so repeated taps
                // alternate.
                if (activity.appAllSelected){
                    activity.deselectAllApps()
                }else{
                    activity.selectAllApps()
                }
                // Runs after either branch so the select-all display matches the new state.
                activity.updateAllSelectState()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
