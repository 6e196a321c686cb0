package model

import android.graphics.drawable.Drawable
import com.calviria.removal.util.FileTransfer

/**
 * A row of the app list: the app's icon (null when it cannot be read) and its transfer item.
 */
data class AppEntry(val icon: Drawable?, val transfer: FileTransfer)
