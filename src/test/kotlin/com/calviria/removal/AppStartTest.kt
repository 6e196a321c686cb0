/*
 * Robolectric test of app start, run with native graphics. Without the open property it builds
 * SplashActivity and checks that MainActivity comes next. It then checks that the splash timer
 * stays stopped after destroy, and walks MainActivity's three tabs, checking that each shows its
 * own fragment. With the property set, openNamed builds the named screen instead. Either way, show
 * measures and draws the result at 1080 by 1920, printing its class and visible texts.
 */
package com.calviria.removal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calviria.removal.module.home.HomeFragment
import com.calviria.removal.module.main.MainActivity
import com.calviria.removal.module.mine.MineFragment
import com.calviria.removal.module.record.RecordFragment
import com.calviria.removal.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app start, and the README's start command: `-Dopen=<activity or fragment class>` opens that screen
 * instead of the launcher. Prints the screen that opens and saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun launcherOpensMainWithThreeTabs() {
        // Confirms the test runs under the App application class before any screen starts.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // A blank value counts as unset, so an empty -Dopen= runs the launcher path.
        val open = System.getProperty("open")?.takeIf { it.isNotBlank() }
        val screen = if (open != null) openNamed(open) else {
            val splashScreen = Robolectric.buildActivity(SplashActivity::class.java).setup()
            val splash = splashScreen.get()
            // Advances the main looper's clock by ten seconds, running the splash's delayed work
            // so it can start its next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            // closed, the splash stops its progress timer
            splashScreen.pause().stop().destroy()
            // Real sleeps with idles between them give a still-running timer the chance to change
            // progress after it is reset to 0, which the assertion would then catch.
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
            splash.progress = 0
            Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, splash.progress)
            // MainActivity is built with the very intent the splash started, extras included.
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val tabs = main.mViewBinding.tabHost
            // Robolectric's TabHost shadow keeps the specs itself; each tab shows its own fragment.
            val classes = listOf(HomeFragment::class.java, RecordFragment::class.java, MineFragment::class.java)
            // Starting at tab 2 instead of the default tab 0 makes every step a real tab switch,
            // ending back on tab 0.
            for (i in 2 downTo 0) {
                tabs.currentTab = i
                shadowOf(Looper.getMainLooper()).idle()
                // Tabs are tagged 0, 1 and 2, the same tags used to find the fragments.
                assertTrue(shadowOf(tabs).getSpecByTag("$i") != null)
                val shown = main.supportFragmentManager.findFragmentByTag("$i")!!
                assertEquals(classes[i], shown.javaClass)
                // The fragment must be added and attached, not just created and detached by a
                // later switch.
                assertTrue(shown.isAdded && !shown.isDetached)
            }
            main
        }
        show(screen)
    }

    private fun openNamed(name: String): Activity {
        // An unknown class name throws here and fails the test.
        val type = Class.forName(name)
        // An Activity opens directly; any other class is treated as a fragment and hosted by
        // FragmentContainerActivity through EXTRA_FRAGMENT.
        val intent = if (Activity::class.java.isAssignableFrom(type)) Intent(RuntimeEnvironment.getApplication(), type)
        else Intent(RuntimeEnvironment.getApplication(), com.welsalia.base.util.FragmentContainerActivity::class.java)
            .putExtra(com.welsalia.base.util.FragmentContainerActivity.EXTRA_FRAGMENT, name)
        // The class comes from the intent's component, which is an Activity in both branches.
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(
            intent.component!!.className.let { Class.forName(it) } as Class<Activity>, intent
        ).setup().get()
        // Three seconds of looper time let posted startup work run before the screen is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return activity
    }

    private fun texts(view: View, out: MutableList<String>) {
        // A view that is not visible is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        // Any TextView subclass counts; blank texts are left out.
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        // Measuring and laying out by hand gives the tree a fixed 1080 by 1920 size before it is
        // drawn.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        val shown = mutableListOf<String>()
        texts(root, shown)
        println("SCREEN ${activity.javaClass.name}")
        println("TEXTS $shown")
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Named by simple class name, so a later run on the same screen overwrites it; the target
        // directory must already exist for the write to succeed.
        val file = File("target/screen-${activity.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT ${file.absolutePath}")
    }
}
