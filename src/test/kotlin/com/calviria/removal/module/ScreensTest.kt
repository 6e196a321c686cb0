/*
 * Robolectric tests of the screens around the transfer. Each test builds a screen, drives it by
 * tapping views or switching tabs, and reads the outcome from Robolectric's shadows: the next
 * started activity, the latest toast, the shadow package manager. clickAndNext taps a view and
 * returns the class of the activity that tap started. settle repeats idling and layout until a
 * condition holds, so lists filled by background work can be checked.
 */
package com.calviria.removal.module

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.calviria.removal.R
import com.calviria.removal.databinding.ActivityVipBinding
import com.calviria.removal.databinding.FragmentMineBinding
import com.calviria.removal.module.change_phone.ChangePhoneActivity
import com.calviria.removal.module.change_phone.SearchOldDeviceActivity
import com.calviria.removal.module.choose_file.ChooseFileActivity
import com.calviria.removal.module.choose_file.EmptyFileActivity
import com.calviria.removal.module.choose_file.SendAndReceivActivity
import com.calviria.removal.module.main.MainActivity
import com.calviria.removal.module.mine.MineFragment
import com.calviria.removal.module.qr_code.QrCodeActivity
import com.calviria.removal.module.transmission.ApkManagerActivity
import com.calviria.removal.module.vip.VipActivity
import com.calviria.removal.module.vip.VipViewModel
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.CommonPluginRegistry
import com.welsalia.common.module.mine.vip.VipBilling
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.job
import java.io.File

/** The screens around the transfer: Home and Mine tabs, VIP page, APK manager and the entry screens. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * The Robolectric application, used as context for intents, files and the package manager.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs the tasks already posted to the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles and lays [activity] out until [until] holds (background loads post to the main thread). */
    private fun settle(activity: Activity, until: () -> Boolean) {
        val root = activity.window.decorView
        // At most 1000 rounds of about 10 ms each; if the condition never holds, settle just
        // returns and the test's own assertions fail.
        repeat(1000) {
            idle()
            // Layout each round so a RecyclerView turns newly posted rows into child views.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            if (until()) return
            // A real sleep lets background threads advance between rounds.
            Thread.sleep(10)
        }
    }

    private fun clickAndNext(activity: Activity, id: Int): String? {
        // Fails at once when the screen has no view with that id.
        activity.findViewById<View>(id)!!.performClick()
        idle()
        // nextStartedActivity removes what it returns, so each call sees only activities started
        // since the last one, and null when the tap started none.
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun homeEntriesOpenSendAndReceive() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The first tap's started activity is taken here before the second tap, so the two results
        // do not mix.
        assertEquals(ChooseFileActivity::class.java.name, clickAndNext(main, R.id.tv_send))
        assertEquals(SearchOldDeviceActivity::class.java.name, clickAndNext(main, R.id.tv_receive))
    }

    @Test
    fun mineShowsTheVersionWithoutBanner() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 2 is the one whose fragment carries tag 2, read as MineFragment below.
        main.findViewById<TabHost>(R.id.tab_host)!!.currentTab = 2
        idle()
        val mine = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("2") as MineFragment
        assertEquals("1.0.0", mine.getVersionView().text.toString())
        // Zero children in the ad container means no banner was added.
        assertEquals(0, (mine.mViewBinding as FragmentMineBinding).adContainer.childCount)
    }

    @Test
    fun vipShowsGuestTextsAndPlansAndBuyingStaysUnpaid() {
        // VipActivity is a fragment here, hosted by FragmentContainerActivity through
        // EXTRA_FRAGMENT.
        val intent = Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, VipActivity::class.java.name)
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        // single fails if the host holds no fragment or more than one.
        val vip = host.supportFragmentManager.fragments.single() as VipActivity
        val binding = vip.mViewBinding as ActivityVipBinding
        // assertSame requires the very user object the registry returns, not an equal copy.
        assertSame(CommonPluginRegistry.getUser(app), (vip.obtainViewModel() as VipViewModel).userLiveData.value)
        assertTrue(binding.tvAppPrivacy.text.contains("隐私政策"))
        assertTrue(binding.tvAppCheck.text.contains("协议"))
        // Plan rows arrive after background work, so the test waits until there is one child per
        // plan.
        settle(host) { binding.priceRv.childCount == VipBilling.plans.size }
        val rows = (0 until binding.priceRv.childCount).map { binding.priceRv.getChildAt(it) as TextView }
        // Each row reads as the plan's name and price separated by two spaces.
        assertEquals(VipBilling.plans.map { "${it.name}  ${it.price}" }, rows.map { it.text.toString() })
        // Tapping the first plan should not complete a purchase; the only visible result checked
        // is the latest toast.
        rows[0].performClick()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun apkManagerListsAppsAndTapInstallsTheApk() {
        // A 16-byte file in the cache's FileTransfer directory serves as the package's sourceDir;
        // its parent directory is created first.
        val apk = File(app.cacheDir, "FileTransfer/notes.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(16)) }
        // Registers the package with the shadow package manager so the screen's scan lists it
        // under its label.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.notes"; name = "Notes"; nonLocalizedLabel = "笔记"; sourceDir = apk.path
            }
        })
        val screen = Robolectric.buildActivity(ApkManagerActivity::class.java).setup()
        screen.recreate() // turned: the list is scanned again, into the same view model
        val activity = screen.get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)!!
        // Only rows titled with that label count, since other installed packages may be listed
        // too.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.title)!!.text == "笔记" }
        fun row() = rows().firstOrNull()
        // Waits until the view model's scope has no running child jobs and the row is shown, so no
        // scan is still adding rows.
        settle(activity) { activity.getViewModel().viewModelScope.coroutineContext.job.children.none() && row() != null }
        // Exactly one row after the recreate: scanning again must not list the app twice.
        assertEquals(1, rows().size)
        // The row's thumbnail must hold the app icon drawable, not stay empty.
        assertNotNull(row()!!.findViewById<ImageView>(R.id.thumbnail)!!.drawable)

        // The tap must start the install view straight away, with no idle in between.
        row()!!.performClick()
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The APK is offered through the app's file provider under the transfer path with its own
        // file name, not as a file path.
        assertEquals("content://com.calviria.removal.fileprovider/transfer/notes.apk", install.data.toString())
        assertEquals("application/vnd.android.package-archive", install.type)
        // The read grant lets the receiving app open the content URI.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun entryScreensLeadOnAndGoBack() {
        // (screen, view tapped, screen it opens; null: the screen closes)
        val steps = listOf(
            Triple(ChangePhoneActivity::class.java, R.id.new_phone, SearchOldDeviceActivity::class.java),
            Triple(ChangePhoneActivity::class.java, R.id.old_phone, ChooseFileActivity::class.java),
            Triple(ChangePhoneActivity::class.java, R.id.back, null),
            Triple(SendAndReceivActivity::class.java, R.id.tv_receive, SearchOldDeviceActivity::class.java),
            Triple(SendAndReceivActivity::class.java, R.id.tv_send, ChooseFileActivity::class.java),
            Triple(SendAndReceivActivity::class.java, R.id.back, null),
            Triple(QrCodeActivity::class.java, R.id.tv_skip, ChooseFileActivity::class.java),
            Triple(QrCodeActivity::class.java, R.id.tv_choose_file, ChooseFileActivity::class.java),
            Triple(QrCodeActivity::class.java, R.id.iv_back, null),
            Triple(EmptyFileActivity::class.java, R.id.img_back, null),
        )
        // Each step builds a fresh screen, so a screen finished in one step does not affect the
        // next.
        for ((screen, tapped, opens) in steps) {
            // Every screen gets the same title extra; only EmptyFileActivity's use of it is
            // checked below.
            val intent = Intent(app, screen).putExtra("title", "视频")
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            val next = clickAndNext(activity, tapped)
            // A null target means the tap must start nothing and finish the screen.
            if (opens == null) {
                assertNull(next)
                assertTrue("${screen.simpleName} closes", activity.isFinishing)
            } else assertEquals("${screen.simpleName} opens", opens.name, next)
        }
        // EmptyFileActivity shows the title extra as its title text.
        val empty = Robolectric.buildActivity(EmptyFileActivity::class.java,
            Intent(app, EmptyFileActivity::class.java).putExtra("title", "视频")).setup().get()
        assertEquals("视频", empty.findViewById<TextView>(R.id.title)!!.text.toString())
    }
}
