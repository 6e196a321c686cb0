/*
 * Tests each picker a chooser card opens, built directly on FileSelections lists the test fills
 * itself, with no scan. For each picker, tapping a row toggles one item, the ensure button toggles
 * all of them, and the summary text shows the chosen size or count. The image picker also groups
 * files by folder and hands one folder to a detail screen, whose choices return to it.
 */
package com.calviria.removal.module.choose_file

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.di.FileSelections
import com.calviria.removal.R
import com.calviria.removal.databinding.SelectVideoActivityBinding
import com.calviria.removal.module.choose_file.ChooseFixtures.MB
import com.calviria.removal.module.choose_file.ChooseFixtures.clickRow
import com.calviria.removal.module.choose_file.ChooseFixtures.file
import com.calviria.removal.module.choose_file.ChooseFixtures.waitFor
import com.calviria.removal.util.FileTransfer
import com.welsalia.base.arch.BaseVMActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The pickers a card of ChooseFileActivity opens. */
@RunWith(RobolectricTestRunner::class)
class PickersTest {

    @Before
    fun setUp() = ChooseFixtures.reset()

    /**
     * setup runs create, start, resume and visible.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun imagePickerGroupsAllFilesByFolderAndTheDetailTogglesOneFolder() {
        // Three files sit in folders named DCIM, one of them nested below x.
        val paths = listOf(file("DCIM/a.jpg", MB), file("DCIM/b.jpg", MB), file("x/DCIM/c.jpg", MB), file("Pictures/d.png", 2 * MB))
        FileSelections.allFiles += paths.map { FileTransfer(oldFilePath = it.path, fileLength = it.length()) }
        FileSelections.allFiles += FileTransfer(name = "Ann") // a contact has no folder
        val picker = open(SelectImageActivity::class.java)
        val b = picker.mViewBinding
        // folders are keyed by their last segment, so both DCIM folders are one card
        assertEquals(listOf("DCIM", "Pictures"), FileSelections.groupedFiles.keys.toList())
        // Both DCIM folders are merged: a.jpg, b.jpg and c.jpg.
        assertEquals(3, FileSelections.groupedFiles["DCIM"]!!.size)

        // The folder row's check icon opens the detail screen for that folder, named in the DIR
        // extra.
        ChooseFixtures.row(b.recycleView, 0).findViewById<View>(R.id.checkIcon).performClick()
        val request = shadowOf(picker).nextStartedActivityForResult
        assertEquals("DCIM", request.intent.getStringExtra("DIR"))
        val detail = open(SelectImageDetailActivity::class.java, request.intent)
        val d = detail.mViewBinding
        // Clears any selection so the detail starts from nothing.
        FileSelections.allFiles.forEach { it.select = false }
        clickRow(d.recycleView, 1)
        // Row 1 selects only b.jpg in the DCIM group.
        assertEquals(listOf(false, true, false), FileSelections.groupedFiles["DCIM"]!!.map { it.select })
        d.ensure.performClick()
        assertEquals("取消全选", d.ensure.text.toString())
        // Ensure selects every file of the folder, the first three entries, while d.png in
        // Pictures stays unselected.
        assertEquals(listOf(true, true, true, false), FileSelections.allFiles.take(4).map { it.select })
        d.ensure.performClick()
        assertTrue(FileSelections.allFiles.none { it.select })
        // A third press selects the folder again, so it returns with three files chosen.
        d.ensure.performClick()
        d.btnSure.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        shadowOf(picker).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        // Three 1 MB DCIM files give 3 M.
        assertEquals("3 M", b.tvSelectFileSize.text.toString())
    }

    @Test
    fun aContactWithAnEmptyNameShowsARow() {
        FileSelections.contacts += FileTransfer(name = "", phone = arrayListOf("123"))
        val b = open(SelectCallActivity::class.java).mViewBinding
        waitFor("the contact row") { b.recycleView.adapter?.itemCount == 1 }
        // An empty name still gives a row, with empty avatar text.
        assertEquals("", ChooseFixtures.row(b.recycleView, 0).findViewById<TextView>(R.id.avatarText)!!.text.toString())
    }

    @Test
    fun listPickersToggleSelectAllThroughEnsureAndShowSizeOrCount() {
        // A real apk, so the app picker can read the file behind each row.
        val apk = file("apks/a.apk", MB).path
        // Each case lists the picker, the list it shows and its summary after one, both and no
        // items are selected.
        val cases = listOf(
            Triple(SelectVideoActivity::class.java, FileSelections.videos, listOf("1 M", "3 M", "0 K")),
            Triple(SelectAudioActivity::class.java, FileSelections.audios, listOf("1 M", "3 M", "0 K")),
            Triple(SelectCallActivity::class.java, FileSelections.contacts, listOf("1个联系人", "2个联系人", "0个联系人")),
            Triple(SelectSmsActivity::class.java, FileSelections.messages, listOf("1条信息", "2条信息", "0条信息")),
            Triple(SelectAppActivity::class.java, FileSelections.apps, listOf("1 M", "3 M", "0 K")),
        )
        for ((type, list, texts) in cases) {
            // Items of 1 MB and 2 MB: one selected shows 1 M, both 3 M.
            list += listOf(1L, 2L).map {
                FileTransfer(oldFilePath = "/m/f$it", name = "N$it", phone = arrayListOf("1$it"), fileLength = it * MB,
                    appName = "A$it", appPath = apk, smsAddress = "10$it", smsContent = "hi")
            }
            // Every picker here uses the SelectVideoActivityBinding layout, so one cast serves all
            // cases.
            val b = (open(type) as BaseVMActivity<*, *>).mViewBinding as SelectVideoActivityBinding
            waitFor("${type.simpleName} rows") { b.recycleView.adapter?.itemCount == 2 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // app rows ignore taps 200 ms apart
            clickRow(b.recycleView, 0)
            // Tapping row 0 selects only the first item.
            assertEquals(type.simpleName, listOf(true, false), list.map { it.select })
            assertEquals(texts[0], b.tvSelectFileSize.text.toString())
            // Ensure selects all, and its text switches to the deselect-all label.
            b.ensure.performClick()
            assertTrue(list.all { it.select })
            assertEquals(texts[1] to "取消全选", b.tvSelectFileSize.text.toString() to b.ensure.text.toString())
            b.ensure.performClick()
            assertTrue(list.none { it.select })
            assertEquals(texts[2] to "全选", b.tvSelectFileSize.text.toString() to b.ensure.text.toString())
        }
    }
}
