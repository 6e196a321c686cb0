/*
 * Stands in for the phone's content during the chooser tests: real sparse files under external
 * storage, a MediaStore provider listing them, a contacts provider and installed packages. reset
 * empties FileSelections and releases the contacts gate; host fills everything in and must run
 * before a chooser is built. idle, waitFor, row and clickRow pump the main looper and lay out
 * RecyclerViews so tests can tap rows the scan or pickers fill from worker threads.
 */
package com.calviria.removal.module.choose_file

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.FileSelections
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

/** What the host holds for the chooser's scan: media files, contacts and installed apps. */
object ChooseFixtures {
    const val MB = 1024L * 1024

    /**
     * A getter, so it reads the Application that RuntimeEnvironment currently holds.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** A real (sparse) file of [size] bytes under external storage. */
    fun file(relative: String, size: Long): File {
        val f = File(Environment.getExternalStorageDirectory(), relative)
        f.parentFile!!.mkdirs()
        // setLength gives the file its size without writing data, so length() reports the planned
        // bytes.
        RandomAccessFile(f, "rw").use { it.setLength(size) }
        return f
    }

    fun reset() = with(FileSelections) {
        // groupedFiles is a map, so it is cleared on its own below.
        listOf(images, videos, audios, contacts, apps, messages, allFiles, extraFiles).forEach { it.clear() }
        groupedFiles.clear()
        // With no gate, contacts queries answer at once; held counts from zero again.
        ContactsProvider.gate = null
        ContactsProvider.held.set(0)
    }

    /** Media files, contacts (Bob has no number) and two user apps besides system ones. */
    fun host() {
        // Keys match the second path segment of MediaStore URIs; planted sizes are 3 MB of images,
        // 14 MB of video and 7 MB of audio.
        MediaProvider.rows = mapOf(
            "images" to listOf(file("DCIM/a.jpg", MB), file("Pictures/b.png", 2 * MB)),
            "video" to listOf(file("Movies/v.mp4", 14 * MB)),
            "audio" to listOf(file("Music/s.mp3", 7 * MB)),
        )
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        Robolectric.setupContentProvider(ContactsProvider::class.java, "com.android.contacts")
        install("com.ex.notes", "Notes", file("apks/notes.apk", 3 * MB), 0)
        install("com.ex.maps", "Maps", file("apks/maps.apk", 4 * MB), 0)
        // FLAG_SYSTEM marks Sys as a system app; the chooser tests expect it left out.
        install("com.ex.sys", "Sys", file("apks/sys.apk", MB), ApplicationInfo.FLAG_SYSTEM)
        // the app under test is a system one here, so its build-dependent apk stays out of the totals
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.apply {
            flags = flags or ApplicationInfo.FLAG_SYSTEM
        }
    }

    private fun install(pkg: String, label: String, apk: File, flags: Int) {
        // The label comes from nonLocalizedLabel, and sourceDir points at a real apk file whose
        // length is the app's size.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg; nonLocalizedLabel = label; sourceDir = apk.path; this.flags = flags
            }
        })
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the scan and app loading run on worker threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        // Ten-second deadline; check throws IllegalStateException naming what was awaited.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs the main-thread tasks that worker threads posted before checking done.
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    /** Lays out [list] and gives its row [position]. */
    fun row(list: RecyclerView, position: Int): View {
        // A RecyclerView binds rows only once measured and laid out, so the list gets a 1080×1920
        // screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Fails when the position is not among the laid-out rows.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun clickRow(list: RecyclerView, position: Int) {
        row(list, position).performClick()
        // Idles so the updates posted by the click run before the caller checks.
        idle()
    }
}

/**
 * Read-only base for the fixture providers: writes change nothing and report null or zero.
 */
abstract class QueryProvider : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

/** MediaStore: content://media/external/{images,video,audio}/media with _data, _size, title. */
class MediaProvider : QueryProvider() {
    /**
     * Set by host before any query; shared by every provider instance.
     */
    companion object { var rows: Map<String, List<File>> = emptyMap() }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf("_data", "_size", "title")).apply {
            rows[uri.pathSegments[1]].orEmpty().forEach { addRow(arrayOf(it.path, it.length(), it.nameWithoutExtension)) }
        }
}

/** Contacts: Ann has two numbers, Bob none, Cy one and a photo. A set [gate] holds the contact list queries. */
class ContactsProvider : QueryProvider() {
    /**
     * gate is null unless a test sets it; held counts contact list queries now waiting on it.
     */
    companion object { var gate: CountDownLatch? = null; val held = AtomicInteger() }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        if (uri.pathSegments[0] == "contacts") MatrixCursor(arrayOf("_id", "display_name", "photo_uri")).apply {
            // held is incremented before await, so a test can see that a query is waiting.
            gate?.let { held.incrementAndGet(); it.await() }
            addRow(arrayOf("1", "Ann", null)); addRow(arrayOf("2", "Bob", null)); addRow(arrayOf("3", "Cy", "content://p/3"))
        } else MatrixCursor(arrayOf("contact_id", "data1")).apply {
            // The contact id comes in selectionArgs[0]; Bob's id 2 has no entry, so his cursor is
            // empty.
            mapOf("1" to listOf("13800000000", "13800000001"), "3" to listOf("13900000000"))[selectionArgs!![0]]
                .orEmpty().forEach { addRow(arrayOf(selectionArgs[0], it)) }
        }
}
