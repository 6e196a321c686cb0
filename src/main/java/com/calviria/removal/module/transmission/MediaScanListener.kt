/*
 * Receives media scanner completion callbacks and ignores both the path and URI; the held service
 * is never read.
 */
package com.calviria.removal.module.transmission

import android.media.MediaScannerConnection
import android.net.Uri

class MediaScanListener(val service: ReceiveService) : MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        // The scan result is not needed.
    }

}
