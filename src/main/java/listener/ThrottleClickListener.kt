package listener

import android.os.SystemClock
import android.view.View

/**
 * Click listener that passes a click on only when [interval] ms have gone by since the last one it
 * passed, so a quick double tap acts once.
 */
class ThrottleClickListener(
    private val interval: Long,
    private val onClick: (View) -> Unit
) : View.OnClickListener {

    /**
     * Zero lets the first click through, since elapsedRealtime counts from boot.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // Dropped clicks leave lastClickTime as it was. With interval 500, clicks at 1000, 1300
        // and 1600 let through 1000 and 1600.
        if (now - lastClickTime < interval) return
        lastClickTime = now
        onClick.invoke(v)
    }
}
