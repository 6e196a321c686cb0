package app.di

import com.calviria.removal.util.FileTransfer

/**
 * The files of the current transfer, one shared list per category. The sender's chooser fills the
 * lists; the receiver fills them from the summary item (ReceiveService.loadTransferSources). Each
 * category is one list; its other names are aliases of it.
 */
object FileSelections {

    /** FileTransfer.packName of media items (images, videos, music). */
    const val mediaPackName = "media"
    /** FileTransfer.packName of contact items. */
    const val contactPackName = "contact"
    /** FileTransfer.packName of app items. */
    const val appPackName = "app"
    /** FileTransfer.packName of the summary item that carries the other lists. */
    const val summaryPackName = "summary"

    /**
     * Each alias below is a getter that returns this same list, so a change made through any name
     * shows through all of them.
     */
    val images = ArrayList<FileTransfer>()
    val imageList get() = images
    val imageSources get() = images

    val videos = ArrayList<FileTransfer>()
    val videoList get() = videos
    val videoFiles get() = videos
    val videoSources get() = videos

    val audios = ArrayList<FileTransfer>()
    val audioSources get() = audios

    /**
     * callSources is the contacts list itself, not a separate category.
     */
    val contacts = ArrayList<FileTransfer>()
    val callSources get() = contacts

    val apps = ArrayList<FileTransfer>()
    val appList get() = apps
    val appSources get() = apps

    val messages = ArrayList<FileTransfer>()
    val smsFiles get() = messages

    /** Every item of every category (the sender puts the summary item first). */
    val allFiles = ArrayList<FileTransfer>()
    /**
     * The same list as allFiles, not a union of the category lists; it must be filled on its own.
     */
    val allSources get() = allFiles

    /**
     * This list has no alias and does not feed allFiles.
     */
    val extraFiles = ArrayList<FileTransfer>()

    /** Image files grouped by the name of their parent directory. */
    val groupedFiles = LinkedHashMap<String, MutableList<FileTransfer>>()
}
