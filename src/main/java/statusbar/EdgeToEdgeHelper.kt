package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status and navigation bar styling. A null activity (a fragment not yet attached) is skipped.
 */
object EdgeToEdgeHelper {

    /** Lays the content out under a transparent status bar. */
    @Suppress("DEPRECATION")
    fun setTransparentStatusBar(activity: Activity?) {
        val window = (activity ?: return).window
        // ORs into the existing flags so that flags set elsewhere are kept. LAYOUT_STABLE keeps
        // the insets fixed while the bars change.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Same as setTransparentStatusBar.
     */
    fun enable(activity: Activity?) = setTransparentStatusBar(activity)

    /** Dark status bar icons, for light screens. */
    fun setLightStatusBar(activity: Activity?) {
        val window = (activity ?: return).window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /** A transparent status bar with dark icons. */
    fun applyStatusBar(activity: Activity?) {
        setTransparentStatusBar(activity)
        // Runs after the transparent bar is set, so the icons are dark over a clear bar.
        setLightStatusBar(activity)
    }

    /**
     * Same as applyStatusBar.
     */
    fun setup(activity: Activity?) = applyStatusBar(activity)

    /** A white navigation bar with dark buttons. */
    @Suppress("DEPRECATION")
    fun applyNavigationBar(activity: Activity?) {
        val window = (activity ?: return).window
        window.navigationBarColor = Color.WHITE
        // Dark buttons so they stay visible on the white bar.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
    }
}
