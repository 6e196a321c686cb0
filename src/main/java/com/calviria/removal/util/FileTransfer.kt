package com.calviria.removal.util

import java.io.Serializable

/**
 * One item to transfer (a media file, a contact, an app or a message), written to the socket with
 * an object stream ahead of its bytes. The summary item (packName = FileSelections.summaryPackName)
 * carries the chosen items of each category in the *Source lists.
 */
data class FileTransfer(
    val oldFilePath: String = "",
    var newFilePath: String = "",
    val packName: String = "",
    /** Byte count to send: the file length, or for a contact or message a character count. */
    var fileLength: Long = 0L,
    /** Bytes moved so far. */
    var transFileLength: Long = 0L,
    var select: Boolean = false,
    var sended: Boolean = false,
    /** One of the MediaTypes names. */
    val fileType: String = "",
    val name: String = "",
    val phone: ArrayList<String> = ArrayList(),
    val photoui: String? = null,
    val appName: String = "",
    val appPath: String = "",
    val smsAddress: String = "",
    val smsContent: String = "",
    val id: Long = 0L,
    val imageSource: ArrayList<FileTransfer> = ArrayList(),
    val videoSource: ArrayList<FileTransfer> = ArrayList(),
    val audioSource: ArrayList<FileTransfer> = ArrayList(),
    val appSource: ArrayList<FileTransfer> = ArrayList(),
    val callSource: ArrayList<FileTransfer> = ArrayList(),
    val smsSource: ArrayList<FileTransfer> = ArrayList(),
) : Serializable {

    /**
     * Always equal to fileLength, so setting fileLength changes both.
     */
    val fileSize: Long get() = fileLength

    /**
     * Always equal to fileType; the stored record type is the fileType string unchanged.
     */
    val dbFileType: String get() = fileType

    /** The fileType names, also the file types stored with the records. */
    object MediaTypes {
        /**
         * These strings are stored in file_type and queried by exact value, so changing one makes
         * existing records stop matching.
         */
        const val TYPE_IMAGE = "图片"
        const val TYPE_VIDEO = "视频"
        const val TYPE_AUDIO = "音乐"
        const val TYPE_APP = "应用"
        const val TYPE_CALL = "通讯录"
    }
}
