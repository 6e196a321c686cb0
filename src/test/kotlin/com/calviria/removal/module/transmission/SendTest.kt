package com.calviria.removal.module.transmission

import android.content.Context
import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import app.di.FileSelections
import com.calviria.removal.R
import com.calviria.removal.data.dao.MyDatabase
import com.calviria.removal.module.change_phone.SearchNewDeviceActivity
import com.calviria.removal.util.FileTransfer
import com.calviria.removal.util.FileTransfer.MediaTypes.TYPE_APP
import com.calviria.removal.util.FileTransfer.MediaTypes.TYPE_AUDIO
import com.calviria.removal.util.FileTransfer.MediaTypes.TYPE_CALL
import com.calviria.removal.util.FileTransfer.MediaTypes.TYPE_IMAGE
import com.calviria.removal.util.FileTransfer.MediaTypes.TYPE_VIDEO
import com.welsalia.base.arch.BaseVMActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.ObjectInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration
import kotlin.random.Random

/** Sending: the test plays the receiving phone with a plain ServerSocket on loopback. */
@RunWith(RobolectricTestRunner::class)
class SendTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * All sockets in these tests bind or connect to loopback.
     */
    private val loopback = InetAddress.getByName("127.0.0.1")
    private val activities = ArrayList<ActivityController<*>>()
    /**
     * Destroyed in close before the activities.
     */
    private val services = ArrayList<ServiceController<*>>()

    @Before
    fun reset() {
        // Clears the shared selection lists so items from earlier tests are not sent again.
        with(FileSelections) { listOf(images, videos, audios, contacts, apps, allFiles).forEach { it.clear() } }
        // Sets the cached database instance to null so records from earlier tests are gone.
        MyDatabase::class.java.getDeclaredField("database").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun close() {
        services.forEach { it.destroy() }
        activities.forEach { it.destroy() }
    }

    @Test
    fun sendsSelectedItemsWholeInOrderRecordsThemAndEndsOnSuccess() {
        val image = media(TYPE_IMAGE, 700_000, true) // more than one 512000-byte buffer
        val video = media(TYPE_VIDEO, 3_000, true)
        // Left unselected, so it must be neither sent nor recorded.
        val audio = media(TYPE_AUDIO, 2_000, false)
        val apk = file(5_000)
        // appPath points at the temp file, whose bytes the receiver must get.
        val appItem = FileTransfer(packName = FileSelections.appPackName, fileType = TYPE_APP, appName = "demo",
            appPath = apk.path, fileLength = apk.length(), select = true)
        val contact = FileTransfer(packName = FileSelections.contactPackName, fileType = TYPE_CALL, name = "Ann",
            phone = arrayListOf("123"), fileLength = 4, select = true)
        FileSelections.images += image; FileSelections.videos += video; FileSelections.audios += audio
        FileSelections.apps += appItem; FileSelections.contacts += contact
        // allFiles also holds every item, the unselected audio included.
        FileSelections.allFiles += listOf(image, video, audio, appItem, contact)

        // Port 0 takes any free port on loopback, and search advertises that port.
        ServerSocket(0, 50, loopback).use { server ->
            search(server.localPort)
            startSend()
            val got = receive(server)
            // Expected wire order: the summary (empty fileType, so its packName is compared), then
            // image, video, app and contact; the unselected audio is skipped.
            assertEquals(listOf(FileSelections.summaryPackName, TYPE_IMAGE, TYPE_VIDEO, TYPE_APP, TYPE_CALL),
                got.map { it.first.fileType.ifEmpty { it.first.packName } })
            // The summary lists all five items, and four of them are selected.
            assertEquals(4, got[0].first.run { imageSource + videoSource + audioSource + appSource + callSource }
                .count { it.select })
            assertArrayEquals(File(image.oldFilePath).readBytes(), got[1].second)
            assertArrayEquals(File(video.oldFilePath).readBytes(), got[2].second)
            assertArrayEquals(apk.readBytes(), got[3].second)
            assertEquals(listOf("123"), got[4].first.phone)
        }
        // The sender marks items sent on the shared objects, and the image counts all 700000
        // bytes.
        assertTrue(image.sended && image.transFileLength == 700_000L && contact.sended)
        assertFalse(audio.sended)
        val dao = MyDatabase.getDataBase(app).recordDao()
        assertEquals(listOf(image.oldFilePath), dao.getFiles(TYPE_IMAGE, true).map { it.filePath })
        assertEquals(listOf("demo"), dao.getFiles(TYPE_APP, true).map { it.fileName })
        assertEquals(listOf("Ann"), dao.getFiles(TYPE_CALL, true).map { it.fileName })
        // There are no records for the unsent audio and no receive-side records at all.
        assertEquals(0, dao.countFiles(TYPE_AUDIO, true) + dao.countFiles(TYPE_IMAGE, false))

        val send = open(awaitStarted(SendActivity::class.java))
        // 1.1 seconds of main-looper time lets at least one progress tick run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(send.binding.progressBar.progress >= 99) // a contact counts in the total only
        assertEquals(send.binding.allFileSize.text.toString(), send.binding.sendFileSize.text.toString())
        assertEquals("00:00:00", send.binding.sendTime.text.toString())
        awaitStarted(TransSuccess::class.java)
    }

    @Test
    fun refusedOrDroppedConnectionIsTriedAgainAndReconnectOpensError() {
        val image = media(TYPE_IMAGE, 6_000_000, true) // more than the socket buffers hold
        FileSelections.images += image; FileSelections.allFiles += image
        // Binds and immediately closes, so the port is free but refuses the first connection.
        val port = ServerSocket(0, 50, loopback).use { it.localPort } // closed: the connection is refused
        val search = search(port)
        val service = startSend()
        // The refused attempt leads to another start of SendService.
        val retry = awaitStarted(SendService::class.java, services = true)
        ServerSocket().use { server ->
            server.reuseAddress = true
            server.receiveBufferSize = 8192
            server.bind(InetSocketAddress(loopback, port))
            server.soTimeout = 10_000
            // Delivers the retry on the same service, so its second attempt connects to this
            // server.
            service.withIntent(retry).startCommand(0, 2)
            server.accept().use { peer ->
                ObjectInputStream(BufferedInputStream(peer.getInputStream())).readObject() // the summary
                // A linger of zero turns close into a connection reset.
                peer.setSoLinger(true, 0) // then the connection drops
            }
            open(awaitStarted(SendActivity::class.java))
            // After the drop, another start follows; this one is expected to end on TransError.
            service.withIntent(awaitStarted(SendService::class.java, services = true)).startCommand(0, 3)
            awaitStarted(TransError::class.java)
        }
        // Pressing the button stops SendService.
        search.get().findViewById<android.view.View>(R.id.button)!!.performClick()
        assertEquals(SendService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // destroy returns the controller, which is then removed so close does not destroy it
        // again.
        activities -= search.destroy() // leaving the screen stops it too
        assertEquals(SendService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun searchKeepsOneDiscoveryRunningAndStopsItOnLeaving() {
        val search = Robolectric.buildActivity(SearchNewDeviceActivity::class.java).setup().also { activities += it }
        val nsd = shadowOf(app.getSystemService(NsdManager::class.java))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After three seconds, exactly one discovery listener is registered for the service type.
        assertEquals(1, nsd.getDiscoveryListeners("_http._tcp").orEmpty().size)
        activities -= search.destroy()
        assertEquals(0, nsd.getDiscoveryListeners("_http._tcp").orEmpty().size)
    }

    @Test
    fun progressScreensCountTheTotalOnceAndStopTickingWhenClosed() {
        // One selected 3000-byte image gives a total of 3000.
        val image = FileTransfer(fileType = TYPE_IMAGE, fileLength = 3_000, select = true)
        FileSelections.images += image; FileSelections.allFiles += image
        for (type in listOf(SendActivity::class.java, ReceiveActivity::class.java)) {
            val screen = Robolectric.buildActivity(type).setup()
            // After recreate, the total stays 3000 instead of being counted twice.
            screen.recreate() // turned: the view model stays
            val model = (screen.get() as BaseVMActivity<*, *>).getViewModel() as ReceiveViewModel
            // Both screens are checked through ReceiveViewModel, with the screen name as the
            // failure message.
            assertEquals(type.simpleName, 3_000L, model.totalBytes)
            screen.pause().stop().destroy()
            // After the screen is gone, no tick may overwrite the marker value during two seconds
            // of looper time.
            model.progress.value = -1f
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(type.simpleName, -1f, model.progress.value)
        }
    }

    /**
     * A temp file of random bytes under cacheDir.
     */
    private fun file(size: Int) = File.createTempFile("send", ".bin", app.cacheDir).apply { writeBytes(Random.nextBytes(size)) }

    /**
     * The item's newFilePath is "/" plus the temp file name, and its length is the file's actual
     * size.
     */
    private fun media(type: String, size: Int, select: Boolean) = file(size).let {
        FileTransfer(oldFilePath = it.path, newFilePath = "/${it.name}", packName = FileSelections.mediaPackName,
            fileType = type, fileLength = it.length(), select = select)
    }

    /** Opens the search screen, lets NSD find another app and then this one at 127.0.0.1:[port]. */
    private fun search(port: Int): ActivityController<SearchNewDeviceActivity> {
        val controller = Robolectric.buildActivity(SearchNewDeviceActivity::class.java).setup().also { activities += it }
        val activity = controller.get()
        val nsd = shadowOf(activity.getSystemService(Context.NSD_SERVICE) as NsdManager)
        // Takes the most recently registered discovery listener.
        val listener = nsd.getDiscoveryListeners("_http._tcp")!!.last()
        val other = NsdServiceInfo().apply { serviceName = "com.other.app"; serviceType = "_http._tcp" }
        listener.onServiceFound(other)
        // A service under another name must not be resolved.
        assertTrue(nsd.getResolveListeners(other).isNullOrEmpty())
        val found = NsdServiceInfo().apply { serviceName = activity.packageName; serviceType = "_http._tcp" }
        listener.onServiceFound(found)
        // Exactly one resolve request is expected; answering it hands over the loopback host and
        // the test's port.
        nsd.getResolveListeners(found)!!.single().onServiceResolved(NsdServiceInfo().apply {
            serviceName = activity.packageName; serviceType = "_http._tcp"; host = loopback; setPort(port)
        })
        shadowOf(Looper.getMainLooper()).idle()
        // Checks the toast text shown once the resolved peer is reached.
        assertTrue(ShadowToast.showedToast("连接成功"))
        return controller
    }

    /**
     * Builds the service from the intent the search screen started, so it keeps the same extras.
     */
    private fun startSend(): ServiceController<SendService> =
        Robolectric.buildService(SendService::class.java, awaitStarted(SendService::class.java, services = true))
            .create().startCommand(0, 1).also { services += it }

    private fun open(intent: Intent): SendActivity =
        Robolectric.buildActivity(SendActivity::class.java, intent).setup().also { activities += it }.get()

    /** Runs the main looper until an activity (or service) of [type] is started; other starts are passed over. */
    private fun awaitStarted(type: Class<*>, services: Boolean = false): Intent {
        // Gives up after 10 seconds of wall time.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val intent = if (services) shadowOf(app).nextStartedService else shadowOf(app).nextStartedActivity
            if (intent?.component?.className == type.name) return intent
            // Intents of other types are consumed and skipped; the loop sleeps only when nothing
            // new has started.
            if (intent == null) Thread.sleep(20)
        }
        throw AssertionError("${type.simpleName} not started")
    }

    /** The receiving phone on one connection: each object in order, with the bytes that follow it. */
    private fun receive(server: ServerSocket): List<Pair<FileTransfer, ByteArray>> {
        // Both accept and the reads time out after 10 seconds, so a silent sender fails the test
        // instead of hanging it.
        server.soTimeout = 10_000
        server.accept().use { socket ->
            socket.soTimeout = 10_000
            // The object stream and readFully share one buffered stream, so bytes read ahead by
            // either stay available to the other.
            val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
            val objects = ObjectInputStream(input)
            val got = ArrayList<Pair<FileTransfer, ByteArray>>()
            while (true) {
                // Reaching end of stream before the next object ends the list.
                val item = try { objects.readObject() as FileTransfer } catch (e: EOFException) { break }
                // Contacts carry no bytes despite their fileLength of 4; every other item is
                // followed by exactly fileLength bytes.
                val bytes = ByteArray(if (item.fileType == TYPE_CALL) 0 else item.fileLength.toInt())
                input.readFully(bytes)
                got += item to bytes
            }
            return got
        }
    }
}
