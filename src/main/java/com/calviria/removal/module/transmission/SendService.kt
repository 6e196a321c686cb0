/*
 * Sends the chosen items to the receiver resolved over NSD, using one TCP connection on a single
 * worker thread. start puts the NsdServiceInfo in the intent, and onStartCommand queues send only
 * while connected is false. send writes the summary object and opens SendActivity. Then for each
 * selected item it writes the object, the raw file bytes unless the item is a contact, and a sent
 * record. The object stream and the raw bytes share one BufferedOutputStream, so the reader must
 * take exactly fileLength bytes after each file's object before reading the next object. An
 * IOException clears connected and, unless onDestroy has set stopped, posts
 * SocketDisconnectedEvent.
 */
package com.calviria.removal.module.transmission

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.nsd.NsdServiceInfo
import android.os.IBinder
import app.di.FileSelections
import com.calviria.removal.data.bean.TransFile
import com.calviria.removal.data.dao.MyDatabase
import com.calviria.removal.util.FileTransfer
import dao.RecordDao
import events.SocketConnectEvent
import events.SocketDisconnectedEvent
import org.greenrobot.eventbus.EventBus
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The sending side of ReceiveService: connects to the resolved peer and writes, on one connection,
 * the summary FileTransfer and then every selected item in the receiver's format (the object, then
 * the file's bytes raw on the socket; a contact as the object alone).
 */
class SendService : Service() {

    companion object {
        const val SERVICE_INFO = "SERVICE_INFO"

        @JvmStatic
        fun start(event: SendStartEvent, context: Context) {
            val intent = Intent(context, SendService::class.java)
            intent.putExtra(SERVICE_INFO, event.serviceInfo)
            context.startService(intent)
        }
    }

    /** The resolved receiver to send to. */
    class SendStartEvent(val serviceInfo: NsdServiceInfo)

    var socket: Socket? = null
    /**
     * Set before send is queued and cleared only on IOException, so a repeated start while sending
     * is ignored; after a send that finishes normally it stays true.
     */
    var connected = false
    /**
     * Volatile because onDestroy writes it on the main thread while the send thread reads it.
     */
    @Volatile var stopped = false

    /**
     * One thread and an unbounded queue, so sends never run in parallel.
     */
    val executor = ThreadPoolExecutor(
        1, 1, 0L, TimeUnit.MILLISECONDS,
        LinkedBlockingQueue<Runnable>()
    )

    lateinit var recordDao: RecordDao

    override fun onCreate() {
        super.onCreate()
        recordDao = MyDatabase.getDataBase(this).recordDao()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        @Suppress("DEPRECATION")
        val serviceInfo = intent?.getParcelableExtra<NsdServiceInfo>(SERVICE_INFO)
        if (serviceInfo != null && !connected) {
            connected = true
            executor.execute { send(serviceInfo) }
        }
        // If the process is killed the service is not recreated, so nothing resends on its own.
        return Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // A stop from the screen is not a dropped connection, so no reconnect follows it
        stopped = true
        // Closing the socket makes a blocked write in send throw; stopped is already true then, so
        // no disconnect event follows.
        socket?.close()
        // shutdownNow interrupts the worker and discards any queued send.
        executor.shutdownNow()
    }

    @Suppress("DEPRECATION")
    private fun send(serviceInfo: NsdServiceInfo) {
        try {
            // use closes the socket, and with it its streams, when sending ends or throws.
            Socket(serviceInfo.host, serviceInfo.port).use { socket ->
                this.socket = socket
                // Only a SendActivity already open hears this: a reconnect under it opens TransError
                EventBus.getDefault().post(SocketConnectEvent())
                val outputStream = BufferedOutputStream(socket.getOutputStream())
                // ObjectOutputStream writes its stream header here, ahead of the summary.
                val objectOutputStream = ObjectOutputStream(outputStream)
                // The summary the chooser put first in allFiles, or one made from the lists
                val summary = FileSelections.allFiles.firstOrNull { it.packName == FileSelections.summaryPackName }
                    ?: FileTransfer(packName = FileSelections.summaryPackName, select = true).apply {
                        imageSource.addAll(FileSelections.images)
                        videoSource.addAll(FileSelections.videos)
                        audioSource.addAll(FileSelections.audios)
                        appSource.addAll(FileSelections.apps)
                        callSource.addAll(FileSelections.contacts)
                    }
                objectOutputStream.writeObject(summary)
                // Flushes the summary through the buffer before SendActivity opens.
                objectOutputStream.flush()
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service.
                startActivity(Intent(this, SendActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

                val items = FileSelections.images + FileSelections.videos +
                        FileSelections.audios + FileSelections.apps + FileSelections.contacts
                // Items go out in category order (images, videos, audios, apps, contacts), and
                // unselected ones are skipped.
                for (transfer in items.filter { it.select }) {
                    objectOutputStream.writeObject(transfer)
                    objectOutputStream.flush()
                    // A contact has no file, so the object carries all of it.
                    if (transfer.dbFileType != FileTransfer.MediaTypes.TYPE_CALL) {
                        sendFile(transfer, outputStream)
                    }
                    // sended and the record are set only after the item is fully written; an item
                    // that throws midway gets neither.
                    transfer.sended = true
                    record(transfer)
                }
            }
        } catch (e: IOException) {
            // Clearing connected lets a later start connect again.
            connected = false
            if (!stopped) {
                EventBus.getDefault().post(SocketDisconnectedEvent())
            }
        }
    }

    /** Writes exactly fileLength bytes of the item's file after its object. */
    private fun sendFile(transfer: FileTransfer, outputStream: BufferedOutputStream) {
        // An app's bytes come from appPath, any other media from oldFilePath.
        val path = if (transfer.dbFileType == FileTransfer.MediaTypes.TYPE_APP) transfer.appPath else transfer.oldFilePath
        FileInputStream(File(path)).use { input ->
            var transLen = 0L
            val buff = ByteArray(512000)
            while (transLen < transfer.fileLength) {
                // Each read is capped at the bytes still owed: for fileLength 600000 it reads
                // 512000, then 88000, so nothing past fileLength reaches the socket.
                val read = input.read(buff, 0, minOf(buff.size.toLong(), transfer.fileLength - transLen).toInt())
                if (read <= 0)
                    break
                outputStream.write(buff, 0, read)
                transLen += read
                // Updated after each chunk, so progress can be read while the file streams.
                transfer.transFileLength = transLen
            }
        }
        // Pushes the item's last bytes out even when no further object follows.
        outputStream.flush()
    }

    private fun record(transfer: FileTransfer) {
        // An app keeps its name and size, a contact its name and first phone number (empty if
        // none) with size 0, other media their size and path; every record is marked as sent.
        val transFile = when (transfer.dbFileType) {
            FileTransfer.MediaTypes.TYPE_APP -> TransFile(
                fileName = transfer.appName,
                fileSize = transfer.fileSize,
                fileType = transfer.dbFileType,
                filePath = "",
                sendFlag = true
            )

            FileTransfer.MediaTypes.TYPE_CALL -> TransFile(
                fileName = transfer.name,
                fileSize = 0L,
                fileType = transfer.dbFileType,
                filePath = transfer.phone.firstOrNull() ?: "",
                sendFlag = true
            )

            else -> TransFile(
                fileName = "",
                fileSize = transfer.fileSize,
                fileType = transfer.dbFileType,
                filePath = transfer.oldFilePath,
                sendFlag = true
            )
        }
        recordDao.insert(transFile)
    }
}
