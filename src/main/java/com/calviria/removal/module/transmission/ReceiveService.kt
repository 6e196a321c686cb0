/*
 * Runs a one-connection TCP receiver as an Android service. A CONNECT start command makes a
 * single-thread executor bind a ServerSocket on Consts.LOCAL_PORT, accept one peer and read
 * serialized FileTransfer objects until the peer closes. A summary object, marked by
 * FileSelections.summaryPackName, replaces the FileSelections source lists and posts
 * SourcesLoadedEvent. Every other object is followed on the same stream by its raw bytes, which
 * are saved as a media file, an APK in the cache or a phonebook contact, and recorded through
 * recordDao. Progress is written onto the matching FileSelections entry for the screen to poll.
 * The socket and streams are shared fields that closeStreams tears down when the session ends or
 * fails, and on stopService or onDestroy.
 */
package com.calviria.removal.module.transmission

import android.app.Service
import android.content.ContentProviderOperation
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Binder
import android.os.Environment
import android.os.IBinder
import android.provider.ContactsContract
import app.di.FileSelections
import com.calviria.removal.data.bean.TransFile
import com.calviria.removal.data.dao.MyDatabase
import com.calviria.removal.util.FileTransfer
import dao.RecordDao
import events.SocketDisconnectedEvent
import events.SourcesLoadedEvent
import org.greenrobot.eventbus.EventBus
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

class ReceiveService : Service() {

    companion object {
        /**
         * Starting byte count for saveAppPackage's copy loop.
         */
        const val INITIAL_STATE = 0

        @JvmStatic
        fun loadTransferSources(transfer: FileTransfer) {
            FileSelections.appSources.clear()
            FileSelections.videoSources.clear()
            FileSelections.imageSources.clear()
            FileSelections.callSources.clear()
            FileSelections.audioSources.clear()
            FileSelections.allSources.clear()
            FileSelections.appSources.addAll(transfer.appSource)
            FileSelections.videoSources.addAll(transfer.videoSource)
            FileSelections.imageSources.addAll(transfer.imageSource)
            FileSelections.callSources.addAll(transfer.callSource)
            FileSelections.audioSources.addAll(transfer.audioSource)
            FileSelections.allSources.addAll(FileSelections.appSources)
            FileSelections.allSources.addAll(FileSelections.videoSources)
            FileSelections.allSources.addAll(FileSelections.imageSources)
            FileSelections.allSources.addAll(FileSelections.callSources)
            FileSelections.allSources.addAll(FileSelections.audioSources)
            EventBus.getDefault().post((SourcesLoadedEvent(System.currentTimeMillis())))
        }
    }

    /**
     * Created and bound in connect, then closed in closeStreams.
     */
    var serverSocket: ServerSocket? = null
    val tag = ReceiveService::class.java.simpleName
    /**
     * The buffered socket input. The object stream and the raw-byte reads in the save methods both
     * read through this one buffer, so the bytes after an object are not stranded in a separate
     * buffer.
     */
    var inputStream: InputStream? = null
    var outputStream: OutputStream? = null
    var objectOutputStream: ObjectOutputStream? = null
    var objectInputStream: ObjectInputStream? = null
    /**
     * Keeps onStartCommand from queueing a second listener. It is reset only when connect fails
     * with an IOException.
     */
    var connected = false

    /**
     * One thread with an unbounded queue. connect blocks this thread for the whole session, so any
     * later task waits until the session ends.
     */
    val executor = ThreadPoolExecutor(
        1, 1, 0L, TimeUnit.MILLISECONDS,
        LinkedBlockingQueue<Runnable>()
    )

    lateinit var recordDao: RecordDao
    private val countDownLatch = CountDownLatch(2)
    private val lock = ReentrantLock()
    private val writePause = lock.newCondition()
    private val readPause = lock.newCondition()


    /**
     * recordDao must be set here, before any save method inserts a record.
     */
    override fun onCreate() {
        super.onCreate()
    MyDatabase.getDataBase(this).also { db ->
        recordDao = db.recordDao()
    }

    }

    /**
     * Each close is skipped when its field is still null. After executor.shutdown, the running
     * task finishes but the executor takes no new tasks.
     */
    fun closeStreams() {

        outputStream?.close()
        inputStream?.close()
        objectInputStream?.close()
        // objectOutputStream is never written: closing it would flush its header into the closed socket and throw
        serverSocket?.close()
        // Not shutdownNow: it runs on the receive thread, and interrupting the pool thread waiting in join() would crash the app
        executor.shutdown()
    }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    /**
     * A connection starts only for an intent carrying CONNECT=true while no listener is running.
     * Any other start command just returns START_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.getBooleanExtra("CONNECT", false) == true && !connected) {
            connected = true
            executor.execute { connect() }
        }
        return Service.START_STICKY
    }

    /**
     * Closes the connection before delegating the stop request to the base class.
     */
    override fun stopService(name: Intent?): Boolean {
        closeStreams()
        return super.stopService(name)
    }

    override fun onDestroy() {
        super.onDestroy()
        closeStreams()
    }

    /**
     * setReuseAddress must come before bind to take effect; it lets the port be rebound while an
     * earlier socket on it is still closing. receive blocks until the whole session has ended.
     */
    private fun connect() {
        //设置端口，使可以重复利用
        try {
            serverSocket = ServerSocket()
            serverSocket!!.setReuseAddress(true)
            serverSocket!!.bind(InetSocketAddress(Consts.LOCAL_PORT))
            receive()
        } catch (e: IOException) {
            // Nothing listens any more, so a later CONNECT start listens again
            serverSocket?.close()
            connected = false
        }
    }

    /**
     * Builds one batch: a raw contact with null account type and name, a display-name row, then
     * one mobile-number row per phone number. Nothing is read from inputStream. Any failure is
     * printed and swallowed, so a contact never raises an IOException into receive.
     */
    fun saveContact(fileTransfer: FileTransfer) {
        val displayName = fileTransfer.name
        val phoneNumbers = fileTransfer.phone

        val ops = ArrayList<ContentProviderOperation>()
        // This is 0 because ops is still empty. Each later back reference resolves to the id
        // produced by that first insert.
        val rawContactIndex = ops.size // Record the index of the new contact.

        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
        )

        // Insert the contact's display name
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex)
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    displayName
                )
                .build()
        )

        // Insert the phone numbers
        for (phoneNumber in phoneNumbers) {
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactIndex)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
                    .withValue(
                        ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                    )
                    .build()
            )
        }

        try {
            // Apply the changes, which will add the contact to the phonebook
            contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
            // The record stores the first phone number as its path, or "" when there is none, with
            // size 0.
            val transFile = TransFile(
                fileName = fileTransfer.name,
                fileSize = 0L,
                fileType = fileTransfer.dbFileType,
                filePath = fileTransfer.phone.firstOrNull() ?: "",

                )

            recordDao.insert(transFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes exactly transfer.fileLength bytes to cacheDir/FileTransfer/<appName>.apk. Progress
     * goes to entry, the entry the screen watches.
     */
    fun saveAppPackage(transfer: FileTransfer, entry: FileTransfer = transfer) {
        val obbDirPath = File(cacheDir, "FileTransfer")

        val appFile = File(obbDirPath, "${transfer.appName}.apk")
        // A name that resolves outside the folder, such as one containing "../..", throws here.
        // receive catches that and reads past the item's bytes.
        if (!isInsideDir(obbDirPath, appFile)) {
            throw IOException("Invalid file name: ${transfer.appName}")
        }
        val parentFile = File(appFile.parent)

        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }

        // Opened before the try so that finally can close it even when the copy fails. An existing
        // APK of the same name is truncated.
        val fileOutputStream = FileOutputStream(appFile)

        try {
            var transLen: Long = INITIAL_STATE.toLong()
            // Each read is capped at the bytes still owed. For fileLength 1,200,000 the reads are
            // at most 512000, 512000 and 176000, so none reaches into the next object.
            val buff = ByteArray(512000)
            inputStream?.let {
                while (transLen < transfer.fileLength) {
                    val read = it.read(buff, 0, minOf(buff.size.toLong(), transfer.fileLength - transLen).toInt())
                    // A -1 read is added before the check, but the EOFException fires before
                    // transLen is used again.
                    transLen += read
                    if (read <= 0)
                        throw EOFException("The stream ended inside the item")
                    // Updated after every chunk; the screen reads it once per second.
                    entry.transFileLength = transLen
                    fileOutputStream.write(buff, 0, read)
                }
            }
            fileOutputStream.flush()
            val transFile = TransFile(
                fileName = transfer.appName,
                fileType = transfer.dbFileType,
                fileSize = transfer.fileSize,
                filePath = ""
            )

            recordDao.insert(transFile)
        } finally {

            fileOutputStream.close()
        }
    }

    /**
     * Mutates transfer.newFilePath to choose a folder under external storage. For example,
     * "/song.wav" becomes "/Music/song.wav", "/Download/a.jpg" becomes "/Pictures/Download/a.jpg",
     * and "/DCIM/Camera/x.jpg" stays as it is.
     */
    fun saveMediaFile(transfer: FileTransfer, entry: FileTransfer = transfer) {
        val rootPath = Environment.getExternalStorageDirectory().path

        if (transfer.newFilePath.endsWith(".mp3") || transfer.newFilePath.endsWith(".wav")) {
            transfer.newFilePath = "/Music" + transfer.newFilePath
        } else if (!transfer.newFilePath.contains("/Pictures/") &&
            !transfer.newFilePath.contains("/DCIM/") &&
            !transfer.newFilePath.contains("/Music/")
        ) {
            transfer.newFilePath = "/Pictures" + transfer.newFilePath
        }

        val targetFilePath = rootPath + transfer.newFilePath
        val targetFile = File(targetFilePath)
        // The routed path must resolve under the storage root, or the item is refused.
        if (!isInsideDir(File(rootPath), targetFile)) {
            throw IOException("Invalid file path: ${transfer.newFilePath}")
        }
        // Sampled before any writing, so an existing file keeps its content.
        val fileExists = targetFile.exists()
        val parentFile = File(targetFile.parent)

        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }

        // An existing file is not overwritten; the incoming data is still consumed from the stream
        var fileOutputStream: FileOutputStream? = null
        if (!fileExists)
            fileOutputStream = FileOutputStream(targetFile)
        try {
            var transLen: Long = 0
            val buff = ByteArray(512000)
            inputStream?.let {
                while (transLen < transfer.fileLength) {
                    val read = it.read(buff, 0, minOf(buff.size.toLong(), transfer.fileLength - transLen).toInt())
                    transLen += read
                    if (read <= 0)
                        throw EOFException("The stream ended inside the item")

                    entry.transFileLength = transLen
                    fileOutputStream?.write(buff, 0, read)
                }

                // Asks the media scanner to index the target path, including when an existing file
                // was left untouched.
                MediaScannerConnection.scanFile(
                    this,
                    arrayOf<String>(targetFile.path),
                    null,
                    MediaScanListener(this)
                )

            }
            fileOutputStream?.flush()
            // Media records carry the target path and an empty name.
            val transFile = TransFile(
                fileName = "",
                fileType = transfer.dbFileType,
                fileSize = transfer.fileSize,
                filePath = targetFile.path
            )

            recordDao.insert(transFile)
        } finally {
            fileOutputStream?.close()
        }
    }

    /** The FileSelections entry the summary listed for this item, where ReceiveActivity reads the progress. */
    private fun sourceOf(transfer: FileTransfer) =
        FileSelections.allFiles.firstOrNull { it === transfer } ?: FileSelections.allFiles.firstOrNull {
            !it.sended && it.dbFileType == transfer.dbFileType && it.oldFilePath == transfer.oldFilePath &&
                it.appPath == transfer.appPath && it.name == transfer.name && it.phone == transfer.phone
        } ?: transfer

    /**
     * InputStream.skip may skip fewer bytes than asked, so it loops. It stops on a zero or
     * negative result, so the end of the stream cannot loop forever; the next readObject then
     * meets that end.
     */
    private fun skip(length: Long) {
        var left = length
        while (left > 0) {
            val skipped = inputStream!!.skip(left)
            if (skipped <= 0) break
            left -= skipped
        }
    }

    /**
     * canonicalPath resolves ".." and symbolic links. The added separator stops a sibling such as
     * "FileTransferX" from passing as inside "FileTransfer", and the base folder itself never
     * counts as inside.
     */
    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

    /**
     * accept blocks the executor thread until a peer connects. The session then runs on its own
     * thread, and join holds connect until it ends.
     */
    private fun receive() {
        //建立连接
        val socket = serverSocket!!.accept()

        val receiveThread = Thread {
            try {
                // A file's bytes follow its object raw, so they are read from the stream the objects are read from
                inputStream = BufferedInputStream(socket.getInputStream())
                // The peer is not trusted: only the classes a FileTransfer is made of are read
                objectInputStream = object : ObjectInputStream(inputStream) {
                    // Any other class descriptor raises InvalidClassException, which ends the
                    // whole session in the outer catch.
                    override fun resolveClass(desc: ObjectStreamClass): Class<*> =
                        if (desc.name == FileTransfer::class.java.name || desc.name == ArrayList::class.java.name)
                            super.resolveClass(desc)
                        else throw InvalidClassException(desc.name, "not part of a transfer")
                }

                outputStream = socket.getOutputStream()
                objectOutputStream = ObjectOutputStream(BufferedOutputStream(outputStream))

                // The summary and then every item come on this one connection, until the sender closes it
                while (true) {
                val transfer =
                    try { objectInputStream!!.readObject() as FileTransfer } catch (e: EOFException) { break }
                // A summary carries no raw bytes, so the loop goes straight to the next object.
                if (transfer.packName == FileSelections.summaryPackName) { loadTransferSources(transfer); continue }
                val entry = sourceOf(transfer)
                try {
                when (transfer.dbFileType) {

                    FileTransfer.MediaTypes.TYPE_IMAGE -> {
                        saveMediaFile(transfer, entry)
                    }

                    FileTransfer.MediaTypes.TYPE_AUDIO -> {
                        saveMediaFile(transfer, entry)
                    }

                    FileTransfer.MediaTypes.TYPE_VIDEO -> {
                        saveMediaFile(transfer, entry)
                    }

                    FileTransfer.MediaTypes.TYPE_APP -> {
                        saveAppPackage(transfer, entry)
                    }

                    FileTransfer.MediaTypes.TYPE_CALL -> {
                        saveContact(transfer)
                    }
                }
                } catch (e: IOException) {
                    // The stream ended inside the item: it is neither recorded nor counted as arrived, and the transfer fails
                    if (e is EOFException) throw e
                    // A refused name or an unwritable file: its bytes are read past so the next item lines up
                    skip(transfer.fileLength)
                }
                // Set after every item that did not hit end of stream, including one that was
                // refused and skipped, so the screen counts it as done.
                entry.sended = true
                }

                // A normal finish closes everything without posting any event.
                closeStreams()

            } catch (e: Exception) {
                // The transfer failed part-way: the connection is closed and those waiting on it hear so
                closeStreams()
                EventBus.getDefault().post(SocketDisconnectedEvent())
            }
        }
        // This is Kotlin's run scope function, not Thread.run. It starts the thread and then waits
        // for it.
        receiveThread.run {
            start()
            join()
        }

    }


    /**
     * LocalBinder declares no members, so a bound client gets nothing to call through it.
     */
    val binder: LocalBinder = LocalBinder()

    // Unique Binder subclass
    inner class LocalBinder : Binder()
}
