/*
 * Robolectric tests for the sending phone's chooser, run on the files, contacts and apps that
 * ChooseFixtures plants. open grants permissions, builds ChooseFileActivity, records each card's
 * counter texts and waits for the scan to finish. pickThrough starts a card's picker, lets a test
 * choose in it and returns the result to the chooser. The tests then check the counters, the size
 * and time totals, the permission requests and the send step, reading the shared FileSelections
 * lists. Each test needs reset and host to run before any activity is built.
 */
package com.calviria.removal.module.choose_file

import android.Manifest
import android.content.Intent
import android.net.wifi.WifiManager
import android.text.Editable
import android.text.TextWatcher
import app.di.FileSelections
import com.calviria.removal.databinding.DialogPermissionBinding
import com.calviria.removal.databinding.SelectItemMergeBinding
import com.calviria.removal.databinding.SelectVideoActivityBinding
import com.calviria.removal.module.change_phone.SearchNewDeviceActivity
import com.calviria.removal.module.choose_file.ChooseFixtures.MB
import com.calviria.removal.module.choose_file.ChooseFixtures.app
import com.calviria.removal.module.choose_file.ChooseFixtures.clickRow
import com.calviria.removal.module.choose_file.ChooseFixtures.idle
import com.calviria.removal.module.choose_file.ChooseFixtures.waitFor
import com.rainy.dialog.CommonBindDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** The sending phone chooses what to send, from ChooseFileActivity to SearchNewDeviceActivity. */
@RunWith(RobolectricTestRunner::class)
class ChooseFileTest {
    /**
     * The permissions a full scan needs; tests pass fewer to open to reach the permission dialog.
     */
    private val scanPermissions = arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.GET_PACKAGE_SIZE, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
    )
    /**
     * The chooser under test, set again by each test.
     */
    private lateinit var a: ChooseFileActivity
    /**
     * The binding is read through a getter because a changes from test to test.
     */
    private val b get() = a.mViewBinding
    /**
     * Card order is images, videos, music, contacts, apps; the totals and picker lists in the
     * tests use the same order.
     */
    private val cards get() = listOf(b.imgItem, b.videoItem, b.musicItem, b.addressItem, b.appItem)

    @Before
    fun setUp() {
        // Empties the shared selection lists and releases the contacts gate, so no earlier test's
        // results are counted.
        ChooseFixtures.reset()
        // Plants the media files, contacts and apps before the activity is built, because the scan
        // reads them from its first start.
        ChooseFixtures.host()
    }

    /** Opens the chooser, logs what each card's counter shows, and waits until the scan ends. */
    private fun open(vararg granted: String = scanPermissions): Map<SelectItemMergeBinding, List<String>> {
        // Permissions are granted before create, because the scan checks them when it starts.
        shadowOf(app).grantPermissions(*granted)
        val controller = Robolectric.buildActivity(ChooseFileActivity::class.java).create()
        a = controller.get()
        // The watchers are added after create but before start, so each log holds every counter
        // text written from start onward.
        val shown = cards.associateWith { card ->
            mutableListOf<String>().also { log ->
                card.tvScan.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable) { log += s.toString() }
                })
            }
        }
        // The scan runs on a worker thread, so waitFor keeps pumping the main looper until loading
        // turns false.
        controller.start().resume().visible()
        waitFor("the scan") { a.getViewModel().loading.value == false }
        return shown
    }

    /** Opens the picker a card starts, lets [pick] choose in it, and brings its result back. */
    private fun pickThrough(card: SelectItemMergeBinding, pick: (SelectVideoActivityBinding) -> Unit) {
        // A card click starts its picker for a result, which Robolectric queues instead of
        // showing.
        card.cardItem.performClick()
        val request = shadowOf(a).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(request.intent.component!!.className) as Class<android.app.Activity>
        // The picker is built from the very intent the chooser sent, so it sees the same extras.
        val picker = Robolectric.buildActivity(type, request.intent)
            .setup().get() as com.welsalia.base.arch.BaseVMActivity<*, *>
        pick(picker.mViewBinding as SelectVideoActivityBinding)
        // Going back must finish the picker; otherwise it has no result to return.
        assertTrue(picker.isFinishing)
        // Returns the picker's result code and intent to the chooser, as the system would, then
        // idles so the chooser can refresh its counters.
        shadowOf(a).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
    }

    /** The screens the chooser opened since the last call (permission requests left out). */
    private fun moved() = generateSequence { shadowOf(a).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun scanFillsCardsPickedItemsCountAndSendHandsOver() {
        val shown = open()
        // Bob has no number, so the scan keeps only Ann and Cy.
        assertEquals(listOf("Ann", "Cy"), FileSelections.contacts.map { it.name })
        assertEquals(listOf("13800000000", "13800000001"), FileSelections.contacts[0].phone)
        val appNames = FileSelections.apps.map { it.appName }
        // Sys and the app under test carry FLAG_SYSTEM, so only the two user apps are listed.
        assertTrue(appNames.containsAll(listOf("Notes", "Maps")) && "Sys" !in appNames)
        val totals = listOf(2, 1, 1, 2, 2)
        // Totals: 2 images, 1 video, 1 song, 2 contacts with numbers, 2 user apps; each counter
        // first shows the scanning text, then 0 of that total.
        cards.forEachIndexed { i, card -> assertEquals(listOf("扫描中", "0/${totals[i]}"), shown[card]) }
        assertEquals("0 K", b.tvChoooseFile.text.toString())

        val pickers = listOf(SelectImageActivity::class, SelectVideoActivity::class, SelectAudioActivity::class,
            SelectCallActivity::class, SelectAppActivity::class)
        // Each click only queues its picker; nothing is picked yet.
        cards.forEachIndexed { i, card ->
            card.cardItem.performClick()
            assertEquals(pickers[i].java.name, shadowOf(a).nextStartedActivityForResult.intent.component!!.className)
        }

        // Selects the one song (7 MB), then goes back to return the result.
        pickThrough(b.musicItem) { clickRow(it.recycleView, 0); it.imgBack.performClick() }
        pickThrough(b.appItem) { picker ->
            waitFor("the app rows") { picker.recycleView.adapter != null }
            // Advances the clock a second, because app rows ignore taps that come too close
            // together.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The row index is taken from the Notes entry's position in FileSelections.apps.
            clickRow(picker.recycleView, FileSelections.apps.indexOfFirst { it.appName == "Notes" })
            picker.imgBack.performClick()
        }
        assertEquals(listOf("Notes"), FileSelections.apps.filter { it.select }.map { it.appName })
        // 7 MB song plus 3 MB Notes apk gives 10 M; 10 MB at 7 MB/s is about 1.4 s, shown as one
        // second.
        assertEquals("10 M", b.tvChoooseFile.text.toString())
        assertEquals("00:00:01", b.tvFileCount.text.toString())

        // Drops the picker starts still queued, so the next start read is the one that send makes.
        shadowOf(a).clearNextStartedActivities()
        b.tvSend.performClick()
        assertEquals(SearchNewDeviceActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // On send, allFiles begins with a summary entry whose packName is summaryPackName and
        // whose audioSource is the audio list.
        assertEquals(FileSelections.summaryPackName, FileSelections.allFiles[0].packName)
        assertEquals(FileSelections.audios, FileSelections.allFiles[0].audioSource)
    }

    @Test
    fun withoutPermissionsTheDialogAsksAndAGrantScansAgain() {
        // Only GET_PACKAGE_SIZE is granted, so the scan reads no media or contacts and shows the
        // permission dialog.
        open(Manifest.permission.GET_PACKAGE_SIZE)
        assertTrue(FileSelections.images.isEmpty() && FileSelections.contacts.isEmpty())
        // single also checks that exactly one dialog is shown.
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        (dialog.binding as DialogPermissionBinding).tvKnow.performClick()
        val request = shadowOf(a).lastRequestedPermission
        // The grant below is answered with this same request code.
        assertEquals(1102, request.requestCode)
        assertTrue(Manifest.permission.READ_CONTACTS in request.requestedPermissions)

        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // An all-zero result array means every permission is PERMISSION_GRANTED, which starts a
        // second scan.
        a.onRequestPermissionsResult(1102, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        waitFor("the second scan") { FileSelections.contacts.size == 2 && b.addressItem.tvScan.text.toString() == "0/2" }
        assertEquals(listOf(2, 1, 1), listOf(FileSelections.images, FileSelections.videos, FileSelections.audios).map { it.size })
    }

    @Test
    fun aGrantWhileTheScanRunsAddsNothingTwice() {
        // The gate makes the contacts query wait, so the first scan stays inside it while the
        // grant arrives.
        ContactsProvider.gate = CountDownLatch(1)
        shadowOf(app).grantPermissions(*scanPermissions)
        a = Robolectric.buildActivity(ChooseFileActivity::class.java).setup().get()
        waitFor("the scan to reach the contacts") { ContactsProvider.held.get() == 1 }
        // A grant while the scan is still running must not load the same items into the lists
        // twice.
        a.onRequestPermissionsResult(1102, scanPermissions, IntArray(scanPermissions.size))
        idle(); Thread.sleep(300) // time for a second scan to reach the contacts too
        // Releases every held query at once, so any overlapping scans finish together.
        ContactsProvider.gate!!.countDown()
        waitFor("the scans") { a.getViewModel().loading.value == false && FileSelections.apps.isNotEmpty() }
        // Gives any late scan time to append before the counts are checked.
        Thread.sleep(300); idle()
        assertEquals(listOf("Ann", "Cy"), FileSelections.contacts.map { it.name })
        val lists = with(FileSelections) { listOf(images, videos, audios, contacts, apps) }
        assertEquals(listOf(2, 1, 1, 2), lists.take(4).map { it.size })
        // allFiles must hold exactly the entries of the five lists: 2+1+1+2+2 = 8, with no extras
        // left by a second scan.
        assertEquals(FileSelections.allFiles.size, lists.sumOf { it.size })
    }

    @Test
    fun cardIconsAndGlobalSelectAllSelectAndClearWithSizeAndTime() {
        open()
        val lists = listOf(FileSelections.images, FileSelections.videos, FileSelections.audios,
            FileSelections.contacts, FileSelections.apps)
        cards.forEachIndexed { i, card ->
            val n = lists[i].size
            // Each card's select-all icon toggles: the first click selects the whole list, the
            // second clears it.
            card.ivAll.performClick(); idle()
            assertTrue(card.itemTitle.text.toString(), lists[i].all { it.select })
            assertEquals("$n/$n", card.tvScan.text.toString())
            card.ivAll.performClick(); idle()
            assertTrue(lists[i].none { it.select })
            assertEquals("0/$n", card.tvScan.text.toString())
            // After each clear nothing is selected, so the size returns to zero.
            assertEquals("0 K", b.tvChoooseFile.text.toString())
        }
        b.videoItem.ivAll.performClick(); idle()
        // The 14 MB video alone: 14 MB at 7 MB/s is 2 s.
        assertEquals("14 M" to "00:00:02", b.tvChoooseFile.text.toString() to b.tvFileCount.text.toString())
        // Clears the video again, so the global select-all starts from nothing.
        b.videoItem.ivAll.performClick()

        b.tvAllSelect.performClick(); idle()
        assertTrue(lists.all { list -> list.all { it.select } })
        // 1 + 2 + 14 + 7 + 3 + 4 MB and 29 characters of contacts, at 7 MB/s
        assertEquals("31 M" to "00:00:04", b.tvChoooseFile.text.toString() to b.tvFileCount.text.toString())
        b.tvAllSelect.performClick(); idle()
        assertTrue(FileSelections.allFiles.none { it.select })
        assertEquals("0 K" to "00:00:00", b.tvChoooseFile.text.toString() to b.tvFileCount.text.toString())
    }

    @Test
    fun sendRefusesEmptyAsksWifiPermissionsSwitchesWifiOnThenSetsLengthsAndPaths() {
        open()
        b.tvSend.performClick()
        // Send with nothing selected shows the toast and opens no screen.
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), moved())

        b.musicItem.ivAll.performClick(); b.addressItem.ivAll.performClick(); idle()
        // Music and contacts are now selected; without CHANGE_WIFI_STATE, send asks for
        // permissions instead of moving.
        shadowOf(app).denyPermissions(Manifest.permission.CHANGE_WIFI_STATE)
        b.tvSend.performClick()
        val request = shadowOf(a).lastRequestedPermission
        assertEquals(1103, request.requestCode)
        assertEquals(emptyList<String>(), moved())
        shadowOf(app).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE)
        // Once granted, the result for request 1103 continues straight to device search.
        a.onRequestPermissionsResult(1103, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        assertEquals(listOf(SearchNewDeviceActivity::class.java.name), moved())

        val wifi = app.getSystemService(WifiManager::class.java)
        // With Wi-Fi off, send turns it on and shows the toast but stays on the chooser.
        @Suppress("DEPRECATION") wifi.setWifiEnabled(false)
        b.tvSend.performClick()
        assertTrue(wifi.isWifiEnabled)
        assertEquals("需要打开设备wifi", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), moved())

        // With Wi-Fi now on, the second press goes through.
        b.tvSend.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(SearchNewDeviceActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val summary = FileSelections.allFiles[0]
        assertEquals(FileSelections.summaryPackName, summary.packName)
        assertEquals(FileSelections.contacts, summary.callSource)
        val song = FileSelections.audios[0]
        // Send sets newFilePath to the path below external storage and fileLength to the file's
        // size.
        assertEquals("/Music/s.mp3" to 7 * MB, song.newFilePath to song.fileLength)
        // a contact counts its name, its numbers and its photo uri: "Ann" + 2, "Cy" + 1 + "content://p/3"
        assertEquals(listOf(5L, 16L), FileSelections.contacts.map { it.fileLength })
        // An app's length is the size of its apk, 3 MB for Notes.
        assertEquals(3 * MB, FileSelections.apps.first { it.appName == "Notes" }.fileLength)
    }
}
