/*
 * Tests the new-phone receiving side under Robolectric. Each test opens SearchOldDeviceActivity,
 * takes the ReceiveService start that this triggers, and plays the old phone over a loopback
 * socket on Consts.LOCAL_PORT using Java object serialization. send writes a summary FileTransfer,
 * then each item followed by its raw bytes, waits for the service executor to drain, and idles the
 * main looper so posted results land. Assertions read the written files, the rows kept by
 * ContactsProvider and the record DAO. reset and close bracket every test: shared selections and
 * the cached database are cleared, uncaught thread exceptions are captured, and the service is
 * destroyed so the port is free.
 */
package com.calviria.removal.module.transmission

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.net.nsd.NsdManager
import android.os.Environment
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import app.di.FileSelections
import com.calviria.removal.FileListUtils
import com.calviria.removal.data.dao.MyDatabase
import com.calviria.removal.databinding.DialogPermissionBinding
import com.calviria.removal.module.change_phone.SearchOldDeviceActivity
import com.calviria.removal.util.FileTransfer
import com.calviria.removal.util.FileTransfer.MediaTypes
import com.rainy.dialog.CommonBindDialog
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import java.io.BufferedOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.ConnectException
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/** Receiving (new phone): SearchOldDeviceActivity -> NSD -> ReceiveService <- a socket peer -> ReceiveActivity. */
@RunWith(RobolectricTestRunner::class)
class ReceiveTest {

    /** A contacts provider that keeps the rows inserted into it. */
    class ContactsProvider : ContentProvider() {
        /**
         * Each insert appends a copy of its values, so assertions can read the inserted rows in
         * arrival order.
         */
        val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += ContentValues(values)
            // The returned id equals the new row count (1 for the first insert), so each insert
            // gets a distinct positive id.
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        /**
         * Queries yield no cursor and deletes or updates touch nothing; only inserts are tracked.
         */
        override fun query(u: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /**
     * A getter, so each use fetches the application of the currently running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Granted in the tests that need the search screen to advertise over NSD and start
     * ReceiveService without the permission dialog.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.GET_PACKAGE_SIZE, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
    )
    private val activities = mutableListOf<ActivityController<*>>()
    private var service: ServiceController<ReceiveService>? = null
    private lateinit var contacts: ContactsProvider
    /**
     * Captured when the test instance is built and put back in close.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    /**
     * Volatile because a worker thread writes it and the test thread reads it in close.
     */
    @Volatile private var crash: Throwable? = null

    @Before
    fun reset() {
        // Android kills the app on an exception no thread catches
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        // FileSelections is shared state; without clearing it, items chosen in an earlier test
        // would still be listed.
        with(FileSelections) { listOf(images, videos, audios, contacts, apps, messages, allFiles).forEach { it.clear() } }
        // Sets the private static database field to null by reflection, so records written in an
        // earlier test do not carry over.
        MyDatabase::class.java.getDeclaredField("database").apply { isAccessible = true }.set(null, null)
        // Registers the provider under the contacts authority, so the app's contact inserts end up
        // in contacts.rows.
        contacts = Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
    }

    @After
    fun close() {
        service?.destroy() // closes the server socket, so the next test can listen on the port
        // Runs each activity through pause, stop and destroy so their teardown code runs.
        activities.forEach { it.pause().stop().destroy() }
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        // Runs after the default handler is restored, so the test fails if any thread threw
        // without catching while the handler stays clean for the next test.
        assertNull(crash)
    }

    /**
     * Registers the controller for teardown, runs setup (create, start, resume) and returns the
     * activity.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { activities += it }.setup().get()

    /**
     * Pairs a FileTransfer with the bytes the peer will send. length defaults to the byte count
     * but can be set larger so the stream ends inside the item. For example, item(TYPE_IMAGE,
     * bytes, "/a.jpg") gives newFilePath "/a.jpg" and oldFilePath "/old/a.jpg". A non-empty
     * appName sets appPath to a base.apk path under /data/app/appName.
     */
    private fun item(type: String, bytes: ByteArray, path: String = "", appName: String = "", length: Int = bytes.size) =
        FileTransfer(
            oldFilePath = "/old$path", newFilePath = path, fileType = type, fileLength = length.toLong(), select = true,
            appName = appName, appPath = if (appName.isEmpty()) "" else "/data/app/$appName/base.apk"
        ) to bytes

    /** Starts ReceiveService with the intent the NSD registration sent, and connects to it as the old phone. */
    private fun connect(): Socket {
        // Uses the intent the search screen sent rather than building a new one, so the service
        // sees the same extras.
        val started = shadowOf(app).nextStartedService
        assertEquals(ReceiveService::class.java.name, started.component!!.className)
        // Only onStartCommand runs on the test thread; the socket comes up elsewhere, which is why
        // peer polls for it.
        service = Robolectric.buildService(ReceiveService::class.java, started).create().startCommand(0, 1)
        return peer()
    }

    private fun peer(): Socket {
        // Up to 200 attempts 50 ms apart, about 10 seconds, while the service's server socket
        // starts listening.
        for (i in 1..200) {
            try { return Socket("127.0.0.1", Consts.LOCAL_PORT) } catch (e: ConnectException) { Thread.sleep(50) }
        }
        throw AssertionError("nothing listens on ${Consts.LOCAL_PORT}")
    }

    /**
     * Plays the old phone on loopback: the summary, then each item as its own object (not shared with the
     * summary) and its bytes.
     */
    private fun send(items: List<Pair<FileTransfer, ByteArray>>) {
        // Closing the socket after the last bytes gives the receiver its end of stream.
        connect().use {
            // The object stream and the raw byte writes share one buffer, so objects and file
            // bytes reach the wire in the order they were written.
            val out = BufferedOutputStream(it.getOutputStream())
            val objects = ObjectOutputStream(out)
            val summary = FileTransfer(packName = FileSelections.summaryPackName, select = true)
            // Images, videos, audios and apps each go to their own summary list; every other type,
            // such as TYPE_CALL, goes to callSource.
            for ((item, _) in items) when (item.fileType) {
                MediaTypes.TYPE_IMAGE -> summary.imageSource
                MediaTypes.TYPE_VIDEO -> summary.videoSource
                MediaTypes.TYPE_AUDIO -> summary.audioSource
                MediaTypes.TYPE_APP -> summary.appSource
                else -> summary.callSource
            }.add(item)
            objects.writeObject(summary)
            objects.flush()
            for ((item, bytes) in items) {
                // writeUnshared writes a fresh copy instead of a back-reference to the instance
                // already written inside the summary.
                objects.writeUnshared(item)
                // Flushes the object stream before the raw bytes, so its buffered data stays ahead
                // of them.
                objects.flush()
                out.write(bytes)
                out.flush()
            }
        }
        // shutdown lets queued work finish, and awaitTermination waits up to 20 seconds, so every
        // file is written before the assertions run.
        val executor = service!!.get().executor
        executor.shutdown()
        assertTrue(executor.awaitTermination(20, TimeUnit.SECONDS))
        // Runs the callbacks the service posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the receive-side records (flag false) of a type, using fileName where filePath is
     * empty. App and contact records are compared this way, as "Notes" and "123".
     */
    private fun received(type: String) =
        MyDatabase.getDataBase(app).recordDao().getFiles(type, false).map { it.filePath.ifEmpty { it.fileName } }

    @Test
    fun receivesASelectionFromTheOldPhone() {
        shadowOf(app).grantPermissions(*permissions)
        val search = open(SearchOldDeviceActivity::class.java)
        // The listener exists only because the permissions were granted before the screen opened.
        val listener = search.registrationListener!!
        val nsd = shadowOf(app.getSystemService(NsdManager::class.java))
        val info = nsd.getRegisteredServiceInfo(listener)!!
        assertEquals(listOf(app.packageName, "_http._tcp", 8080), listOf(info.serviceName, info.serviceType, info.port))

        // Seeded generators make the payloads repeatable from run to run.
        val image = item(MediaTypes.TYPE_IMAGE, Random(1).nextBytes(600_000), "/a.jpg")
        val song = item(MediaTypes.TYPE_AUDIO, Random(2).nextBytes(70_000), "/b.mp3")
        val apk = item(MediaTypes.TYPE_APP, Random(3).nextBytes(40_000), appName = "Notes")
        // A contact carries no bytes, but its fileLength of 4 counts toward the total shown later.
        val contact = FileTransfer(fileType = MediaTypes.TYPE_CALL, name = "Ann", phone = arrayListOf("123"), fileLength = 4, select = true)
        send(listOf(image, song, apk, contact to ByteArray(0)))

        val root = Environment.getExternalStorageDirectory()
        // Images land under Pictures, audio under Music, and apps in cacheDir/FileTransfer as
        // appName.apk.
        assertArrayEquals(image.second, File(root, "Pictures/a.jpg").readBytes())
        assertArrayEquals(song.second, File(root, "Music/b.mp3").readBytes())
        assertArrayEquals(apk.second, File(app.cacheDir, "FileTransfer/Notes.apk").readBytes())
        // Three inserts: a row without MIMETYPE or number, then a name row, then a phone row.
        assertEquals(
            listOf(null to null, StructuredName.CONTENT_ITEM_TYPE to "Ann", Phone.CONTENT_ITEM_TYPE to "123"),
            contacts.rows.map { it.getAsString(ContactsContract.Data.MIMETYPE) to it.getAsString(Phone.NUMBER) }
        )
        assertEquals(listOf(File(root, "Pictures/a.jpg").path), received(MediaTypes.TYPE_IMAGE))
        assertEquals(listOf(File(root, "Music/b.mp3").path), received(MediaTypes.TYPE_AUDIO))
        assertEquals(listOf("Notes"), received(MediaTypes.TYPE_APP))
        assertEquals(listOf("123"), received(MediaTypes.TYPE_CALL))

        // SourcesLoadedEvent: the advertisement is withdrawn and ReceiveActivity opens; ReceiveService goes on
        assertNull(nsd.getRegisteredServiceInfo(listener))
        // Only the advertisement stops; no stop of ReceiveService was requested.
        assertNull(shadowOf(app).nextStoppedService)
        val next = shadowOf(search).nextStartedActivity
        assertEquals(ReceiveActivity::class.java.name, next.component!!.className)
        val receive = open(ReceiveActivity::class.java, next)
        // Gives the screen one second of main-looper time for its progress update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // files = 710000 and the total is 710004 with the contact. Progress is 710000 * 100 /
        // 710004 ≈ 99.9994, which truncates to 99.
        val files = 600_000L + 70_000 + 40_000
        assertEquals(FileListUtils.formatSize(files + 4), receive.binding.totalSize.text.toString())
        assertEquals(FileListUtils.formatSize(files), receive.binding.sendFileSize.text.toString())
        assertEquals((files * 100.0 / (files + 4)).toInt(), receive.binding.progressBar.progress)
        assertTrue(receive.binding.sendTime.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        assertEquals("传输完成", ShadowToast.getTextOfLatestToast())
        val done = shadowOf(receive).nextStartedActivity
        assertEquals(TransSuccess::class.java.name, done.component!!.className)
        assertTrue(receive.isFinishing)
        assertEquals("传输完成", open(TransSuccess::class.java, done).binding.title.text.toString())
    }

    @Test
    fun permissionDialogAsksAndTheAnswerDecides() {
        // Permissions are not granted here, so the screen shows its permission dialog instead of
        // advertising.
        val search = open(SearchOldDeviceActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val dialog = search.supportFragmentManager.findFragmentByTag(CommonBindDialog::class.java.name)
                as CommonBindDialog<DialogPermissionBinding>
        // Clicking the dialog's button leads to a permission request with code 1102.
        dialog.binding.tvKnow.performClick()
        val request = shadowOf(search).lastRequestedPermission
        assertEquals(1102, request.requestCode)
        val asked = request.requestedPermissions

        // With every permission denied, a toast appears, nothing is advertised and no service is
        // started.
        search.onRequestPermissionsResult(1102, asked, IntArray(asked.size) { PackageManager.PERMISSION_DENIED })
        assertEquals("请打开相应的权限", ShadowToast.getTextOfLatestToast())
        assertNull(search.registrationListener)
        assertNull(shadowOf(app).nextStartedService)

        // Grants first so permission checks pass, then reports the grant; advertising starts and
        // the service start carries CONNECT true.
        shadowOf(app).grantPermissions(*asked)
        search.onRequestPermissionsResult(1102, asked, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED })
        val info = shadowOf(app.getSystemService(NsdManager::class.java)).getRegisteredServiceInfo(search.registrationListener)!!
        assertEquals(8080, info.port)
        assertTrue(shadowOf(app).nextStartedService.getBooleanExtra("CONNECT", false))
    }

    @Test
    fun refusesNamesOutsideTheFolderKeepsExistingFilesAndDropsACutItem() {
        shadowOf(app).grantPermissions(*permissions)
        open(SearchOldDeviceActivity::class.java)
        val root = Environment.getExternalStorageDirectory()
        // A file already at the target path, holding "old", that the incoming item must not
        // replace.
        val existing = File(root, "Pictures/old.jpg").apply { parentFile!!.mkdirs(); writeText("old") }
        send(
            listOf(
                item(MediaTypes.TYPE_IMAGE, ByteArray(100) { 1 }, "/../../evil.jpg"),
                item(MediaTypes.TYPE_APP, ByteArray(100) { 2 }, appName = "../../evil"),
                item(MediaTypes.TYPE_IMAGE, ByteArray(100) { 3 }, "/Pictures/old.jpg"),
                item(MediaTypes.TYPE_VIDEO, ByteArray(10) { 4 }, "/DCIM/cut.mp4", length = 1000)
            )
        )
        // "/../../evil.jpg" would resolve above the storage root; nothing may be written there.
        assertFalse(File(root.parentFile, "evil.jpg").exists())
        // An app name of "../../evil" would place the apk above cacheDir.
        assertFalse(File(app.cacheDir.parentFile, "evil.apk").exists())
        assertEquals("old", existing.readText())
        // the items after the refused ones still line up
        assertEquals(listOf(existing.path), received(MediaTypes.TYPE_IMAGE))
        // The refused app item leaves no record.
        assertEquals(listOf<String>(), received(MediaTypes.TYPE_APP))
        // an item the stream ends inside is neither recorded nor counted as arrived
        assertEquals(listOf<String>(), received(MediaTypes.TYPE_VIDEO))
        // The video declares 1000 bytes but only 10 follow. The receiver's selection entry, which
        // is filled from the received summary, stays unsent.
        assertFalse(FileSelections.videos.single().sended)
    }

    /** A Serializable class of the test's, not of a transfer; reading one marks [read]. */
    class Note : java.io.Serializable {
        /**
         * Sets read whenever this class is actually deserialized, so a false value shows the
         * stream was refused before its fields were read.
         */
        private fun readObject(input: ObjectInputStream) { input.defaultReadObject(); read = true }
        /**
         * Volatile because a service thread would set it while the test thread reads it.
         */
        companion object { @Volatile var read = false }
    }

    @Test
    fun anObjectOfAnotherClassIsRefusedTheConnectionClosedAndTheFailureHeard() {
        shadowOf(app).grantPermissions(*permissions)
        val search = open(SearchOldDeviceActivity::class.java)
        connect().use { peer ->
            val objects = ObjectOutputStream(BufferedOutputStream(peer.getOutputStream()))
            objects.writeObject(FileTransfer(packName = FileSelections.summaryPackName, select = true))
            objects.writeObject(Note())
            objects.flush()
            // A 10-second read timeout makes a receiver that never closes fail the test instead of
            // hanging.
            peer.soTimeout = 10_000
            // the new phone closes the connection (a reset, if it left bytes unread)
            assertEquals(-1, try { peer.getInputStream().read() } catch (e: SocketException) { -1 })
        }
        // awaitTermination returns true only once the executor is shut down, and the test does not
        // shut it down here, so the service must do it after the failure.
        assertTrue(service!!.get().executor.awaitTermination(10, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Note.read)
        // Even a failed transfer moves the search screen on to ReceiveActivity, with connected
        // left false.
        assertEquals(ReceiveActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
        assertEquals(false, search.getViewModel().connected.value)
    }

    @Test
    fun aPortInUseFailsQuietlyAndALaterStartListens() {
        shadowOf(app).grantPermissions(*permissions)
        open(SearchOldDeviceActivity::class.java)
        val started = shadowOf(app).nextStartedService
        // Created without a start command, so the port can be taken before the service tries to
        // listen.
        val controller = Robolectric.buildService(ReceiveService::class.java, started).create().also { service = it }
        // Holding the port makes the service's attempt to listen fail.
        ServerSocket(Consts.LOCAL_PORT).use {
            controller.startCommand(0, 1)
            // Waits up to 5 seconds (500 × 10 ms) until the one listening task has completed,
            // which here means failed.
            for (i in 1..500) { if (controller.get().executor.completedTaskCount == 1L) break; Thread.sleep(10) }
        }
        // A second start after the port is freed must listen again.
        controller.withIntent(started).startCommand(0, 2)
        peer().close() // the stream ends before its header: the failure closes the service's sockets
        assertTrue(controller.get().executor.awaitTermination(10, TimeUnit.SECONDS))
    }
}
