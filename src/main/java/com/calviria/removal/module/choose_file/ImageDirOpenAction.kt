/*
 * Opens the image detail screen with the directory under the DIR extra and stores its position in
 * selectedPosition before any result can arrive.
 */
package com.calviria.removal.module.choose_file

import android.content.Intent

class ImageDirOpenAction(private val activity: SelectImageActivity) : (String, Int) -> Unit {
    override fun invoke(dir: String, position: Int) {
        val intent = Intent(activity, SelectImageDetailActivity::class.java)
        intent.putExtra("DIR", dir)
        activity.launcher.launch(intent)
        activity.selectedPosition = position
    }
}
