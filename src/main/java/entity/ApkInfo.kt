package entity

import android.graphics.drawable.Drawable

/**
 * An installed app as the APK manager lists it: icon, label and the path of its APK.
 */
data class ApkInfo(val icon: Drawable, val name: String, val path: String)
