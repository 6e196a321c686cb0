package com.calviria.removal.module.record

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calviria.removal.R
import com.calviria.removal.data.bean.TransFile
import com.calviria.removal.data.dao.MyDatabase
import com.calviria.removal.module.main.MainActivity
import com.calviria.removal.module.record.list.RecordDetailFragment
import com.calviria.removal.module.record.list.RecordListFragment
import com.google.android.material.tabs.TabLayout
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Record tab: sent / received pages with per-type counts, a row opens that type's files. */
@RunWith(RobolectricTestRunner::class)
class RecordTest {

    /**
     * One Application per test; the database is reset in freshDatabase before anything opens it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshDatabase() {
        // The database is a process singleton; each test has a new Application and data directory.
        MyDatabase::class.java.getDeclaredField("database").apply { isAccessible = true }.set(null, null)
    }

    /** Writes a record the way ReceiveService (received) and SendService (sent) do. */
    private fun record(name: String, type: String, sent: Boolean) =
        MyDatabase.getDataBase(app).recordDao()
            .insert(TransFile(fileName = name, fileSize = 1024L, fileType = type, filePath = "/sdcard/$name", sendFlag = sent))

    /** Lets the lists load on their background thread and lays the screen out. */
    private fun settle(root: View, until: () -> Boolean) {
        // Polls for up to 1000 rounds with 10 ms sleeps, about 10 seconds. If the condition never
        // holds it returns quietly and the next assertEquals reports the failure.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            // A RecyclerView adds no child rows until it is measured and laid out, so without this
            // pass rows() would find none.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            if (until()) return
            // Idling the looper does not wait for the loading thread; the sleep gives that thread
            // time to post its result.
            Thread.sleep(10)
        }
    }

    /** The texts of each shown row of [list]: its TextViews joined by a space. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
        listOf(R.id.file_type, R.id.count, R.id.file_name).mapNotNull { row.findViewById<TextView>(it)?.text }.joinToString(" ")
    }

    /**
     * Assumes the fragment's view holds a RecyclerView; if it does not, this throws instead of
     * returning null.
     */
    private fun listIn(fragment: Fragment): RecyclerView = findList(fragment.requireView())!!

    /**
     * Depth-first search that returns the first RecyclerView found, including the view itself.
     */
    private fun findList(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    @Test
    fun recordsShowByTypeOnTheirPageAndOpenTheirFiles() {
        // Sent holds 图片 ×2 and 应用 ×1; received holds 通讯录 ×1 and 图片 ×1. The counts asserted below
        // follow from these five records.
        record("a.jpg", "图片", sent = true)
        record("b.jpg", "图片", sent = true)
        record("微信", "应用", sent = true)
        record("张三", "通讯录", sent = false)
        record("c.jpg", "图片", sent = false)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Index 1 selects the Record tab, and its fragment is looked up under the tag "1".
        main.findViewById<TabHost>(R.id.tab_host)!!.currentTab = 1
        shadowOf(Looper.getMainLooper()).idle()
        val record = main.supportFragmentManager.findFragmentByTag("1") as RecordFragment
        val root = main.window.decorView
        val tabs = record.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        assertEquals(listOf("发送", "接收"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = record.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        // The fragment the pager shows on each page (the adapter hands back the one it made).
        fun page(position: Int) = pager.adapter!!.instantiateItem(pager, position) as RecordListFragment
        // Two pager children means the neighbouring page exists too, so page(1) has already been
        // created.
        settle(root) { pager.childCount == 2 && rows(listIn(page(0))).size == 2 }
        val sent = page(0)
        // Types with no records (视频, 通讯录, 音乐 on this page) are left out.
        assertEquals(listOf("图片 2个", "应用 1个"), rows(listIn(sent)))

        pager.currentItem = 1
        // Taken before settling so the condition checks this same fragment.
        val received = page(1)
        settle(root) { rows(listIn(received)).size == 2 }
        assertEquals(listOf("图片 1个", "通讯录 1个"), rows(listIn(received)))

        // Shown again after a new transfer, the page reloads its counts.
        pager.currentItem = 0
        record("d.jpg", "图片", sent = true)
        // Pausing and resuming stands in for leaving the page and coming back after a transfer.
        controller.pause().resume()
        // Waits on the first row's text because the row count stays 2; only 图片 changes, from 2个 to
        // 3个.
        settle(root) { rows(listIn(sent)).firstOrNull() == "图片 3个" }
        assertEquals(listOf("图片 3个", "应用 1个"), rows(listIn(sent)))

        // A tapped row opens that type's files on that side, and only those.
        listIn(sent).getChildAt(0).performClick()
        // Reading nextStartedActivity consumes the intent, so it is taken only once.
        val opened: Intent = shadowOf(main).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, opened.component!!.className)
        assertEquals("图片", opened.getStringExtra("FILE_TYPE"))
        assertEquals(true, opened.getBooleanExtra("SEND_FLAG", false))
        val detailHost = Robolectric.buildActivity(FragmentContainerActivity::class.java, opened).setup().get()
        val detail = detailHost.supportFragmentManager.fragments.single() as RecordDetailFragment
        settle(detailHost.window.decorView) { rows(listIn(detail)).size == 3 }
        // The detail list shows only the sent 图片 files, in insertion order; the received c.jpg is
        // left out.
        assertEquals(listOf("a.jpg", "b.jpg", "d.jpg"), rows(listIn(detail)))
    }
}
