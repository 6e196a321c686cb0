/*
 * Lets the user choose what to send from this phone. It scans audio, images, video, contacts with
 * phone numbers and non-system apps into the shared FileSelections lists, then shows a count per
 * category and the total selected size. Each card has a select-all icon that marks every item in
 * its list, and a tap on the card opens a detail page whose result refreshes the totals. The scan
 * runs off the main thread under a mutex and fills only empty lists; it starts on entry and again
 * after the storage permission reply. Sending checks size, wifi permissions and wifi state,
 * rewrites each item's path and length, puts a summary item first in allFiles and opens the device
 * search screen.
 */
package com.calviria.removal.module.choose_file

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.text.format.Formatter
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.Navigator
import com.calviria.removal.R
import com.calviria.removal.databinding.ActivityChooseFileBinding
import com.calviria.removal.module.base.MYBaseActivity
import com.calviria.removal.module.change_phone.SearchNewDeviceActivity
import com.calviria.removal.util.FileTransfer
import com.rainy.dialog.DialogFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import toast.ToastHelper
import app.di.FileSelections
import statusbar.EdgeToEdgeHelper
import java.io.File

class ChooseFileActivity : MYBaseActivity<ActivityChooseFileBinding, BaseViewModel>() {
    /**
     * Injected by Koin. getViewModel hands this same instance to the base class as a plain
     * BaseViewModel, so BaseViewModel.showLoading in loadMedia and the layout bindings act on one
     * object.
     */
    private val viewModel: ChooseFileViewModel by viewModel()
    override fun getViewModel(): BaseViewModel = viewModel

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Called by startSendFlow for every image, video and audio item, selected or not, and
         * changes the item in place.
         */
        @JvmStatic
        fun prepareFileTransfer(transfer: FileTransfer) {
            // Builds the path the receiver will use by cutting the storage root out of the old
            // path. For example, with a root of /storage/emulated/0,
            // /storage/emulated/0/DCIM/a.jpg becomes /DCIM/a.jpg. A path outside that root stays
            // unchanged, and replace removes every occurrence of the root, not only a leading one.
            val storagePath = Environment.getExternalStorageDirectory().path
            // 发送端的相对路径：去掉外部存储根目录
            transfer.newFilePath = transfer.oldFilePath.replace(storagePath, "")
            // The size is read again from disk instead of keeping the MediaStore value, and
            // File.length gives 0 when the file is gone or unreadable.
            transfer.fileLength = File(transfer.oldFilePath).length()
        }
    }

    /**
     * Order matters here. loadMedia launches with Dispatchers.Main, which posts the coroutine
     * instead of running it at once, so init below clears the FileSelections lists before the scan
     * starts filling them. The scan starts even when permissions are missing: it then skips each
     * category whose permission is absent, and the permission reply calls loadMedia again.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.setTransparentStatusBar(this)
        EdgeToEdgeHelper.setLightStatusBar(this)

        // lifecycleOwner lets LiveData used in the layout update its views. page and viewModel
        // expose this activity's public handlers and the view model to layout expressions.
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        // The dialog's action calls requestPermissions, which asks only if something is still
        // missing and uses request code 1102.
        if (!checkPer()) {
            DialogFactory.create { requestPermissions() }.show(this)
        }
        loadMedia()
        init()
    }

    /**
     * Each flag mirrors its card's select-all icon. The select and deselect methods set it, the
     * result launchers read it to re-apply select-all, and updateAllSelectState needs all five to
     * be true.
     */
    var imageAllSelected = false
    var videoAllSelected = false
    var musicAllSelected = false
    var addressAllSelected = false
    /**
     * Apps start cleared like the others; items are created with select = false.
     */
    var appAllSelected = false

    /**
     * Each category page has its own launcher. On return, "select all" is re-applied only if the
     * category was fully selected before, so items the page reset get selected again, and the
     * counts are refreshed. Videos and images go through ChooseFileResultCallback instead.
     */
    val firstResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (addressAllSelected) {
            selectAllAddresses()
        }
        refreshCounts()
    }

    val secondResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (appAllSelected) {
            selectAllApps()
        }
        refreshCounts()
    }

    /**
     * Launched from the video card in init. Its callback gets 0, and the image card's launcher
     * below passes 1.
     */
    val thirdResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ChooseFileResultCallback(this, 0)
    )

    val fourthResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ChooseFileResultCallback(this, 1)
    )

    init {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            refreshCounts()
        }
    }

    /**
     * Launched from the music card. Select-all for audio is re-applied on return only if music was
     * fully selected before the page opened.
     */
    val fifthResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (musicAllSelected) {
            selectAllMusic()
        }
        refreshCounts()
    }

    /**
     * Marks every scanned image, switches the icon and shows selected/total. With 12 images the
     * card reads "12/12". It leaves the master state in viewModel.loading alone, so the click
     * handlers in init call updateAllSelectState after it. The other select and deselect methods
     * below do the same for their own list and card.
     */
    fun selectAllImages() {
        imageAllSelected = true
        binding.imgItem.ivAll.setImageResource(R.drawable.choose_all_selected)
        FileSelections.images.forEach { it.select = true }
        binding.imgItem.tvScan.text = "${FileSelections.images.size}/${FileSelections.images.size}"
        refreshCounts()
    }

    /**
     * Clears select on every image and shows "0/total", which is "0/0" when the scan found
     * nothing.
     */
    fun deselectAllImages() {
        imageAllSelected = false
        binding.imgItem.ivAll.setImageResource(R.drawable.unselected_icon)
        FileSelections.images.forEach { it.select = false }
        binding.imgItem.tvScan.text = "0/${FileSelections.images.size}"
        refreshCounts()
    }

    fun selectAllVideos() {
        videoAllSelected = true
        binding.videoItem.ivAll.setImageResource(R.drawable.choose_all_selected)
        FileSelections.videos.forEach { it.select = true }
        binding.videoItem.tvScan.text = "${FileSelections.videos.size}/${FileSelections.videos.size}"
        refreshCounts()
    }

    fun deselectAllVideos() {
        videoAllSelected = false
        binding.videoItem.ivAll.setImageResource(R.drawable.unselected_icon)
        FileSelections.videos.forEach { it.select = false }
        binding.videoItem.tvScan.text = "0/${FileSelections.videos.size}"
        refreshCounts()
    }

    fun selectAllMusic() {
        musicAllSelected = true
        binding.musicItem.ivAll.setImageResource(R.drawable.choose_all_selected)
        FileSelections.audios.forEach { it.select = true }
        binding.musicItem.tvScan.text = "${FileSelections.audios.size}/${FileSelections.audios.size}"
        refreshCounts()
    }

    fun deselectAllMusic() {
        musicAllSelected = false
        binding.musicItem.ivAll.setImageResource(R.drawable.unselected_icon)
        FileSelections.audios.forEach { it.select = false }
        binding.musicItem.tvScan.text = "0/${FileSelections.audios.size}"
        refreshCounts()
    }

    /**
     * The address flag and the addressItem card belong to FileSelections.contacts.
     */
    fun selectAllAddresses() {
        addressAllSelected = true
        binding.addressItem.ivAll.setImageResource(R.drawable.choose_all_selected)
        FileSelections.contacts.forEach { it.select = true }
        binding.addressItem.tvScan.text = "${FileSelections.contacts.size}/${FileSelections.contacts.size}"
        refreshCounts()
    }

    /**
     * This is the counterpart of selectAllAddresses: both drive addressItem and
     * FileSelections.contacts.
     */
    fun deselectAllContacts() {
        addressAllSelected = false
        binding.addressItem.ivAll.setImageResource(R.drawable.unselected_icon)
        FileSelections.contacts.forEach { it.select = false }
        binding.addressItem.tvScan.text = "0/${FileSelections.contacts.size}"
        refreshCounts()
    }

    /**
     * This also re-selects app items that the app page may have cleared, which is what
     * secondResultLauncher relies on when the page returns.
     */
    fun selectAllApps() {
        appAllSelected = true
        binding.appItem.ivAll.setImageResource(R.drawable.choose_all_selected)
        FileSelections.apps.forEach { it.select = true }
        binding.appItem.tvScan.text = "${FileSelections.apps.size}/${FileSelections.apps.size}"
        refreshCounts()
    }

    fun deselectAllApps() {
        appAllSelected = false
        binding.appItem.ivAll.setImageResource(R.drawable.unselected_icon)
        FileSelections.apps.forEach { it.select = false }
        binding.appItem.tvScan.text = "0/${FileSelections.apps.size}"
        refreshCounts()
    }

    /**
     * Here viewModel.loading holds the master select-all state, not a busy flag. It is true only
     * when all five categories are fully selected. For example, four categories selected with apps
     * cleared leaves it false.
     */
    fun updateAllSelectState() {
        viewModel.loading.value =
            imageAllSelected && videoAllSelected && musicAllSelected && addressAllSelected && appAllSelected
    }

    /**
     * Finishes without clearing FileSelections. This screen's init empties the lists on its next
     * start.
     */
    fun onClickReturn(view: View) {
        finish()
    }

    /**
     * Clears every shared list, including messages and extraFiles, which the scan in loadMedia
     * does not fill, so each entry starts empty. It then labels the six cards and wires their
     * clicks. A card tap opens its detail page through the matching launcher. The small icon
     * toggles that one category and then recomputes the master state.
     */
    fun init() {
        FileSelections.allFiles.clear()
        FileSelections.images.clear()
        FileSelections.apps.clear()
        FileSelections.videos.clear()
        FileSelections.audios.clear()
        FileSelections.messages.clear()
        FileSelections.contacts.clear()
        FileSelections.extraFiles.clear()
        binding.imgItem.imgType.setImageResource(R.drawable.choose_type_photo)
        binding.imgItem.itemTitle.text = "图片"
        binding.videoItem.imgType.setImageResource(R.drawable.choose_type_video)
        binding.videoItem.itemTitle.text = "视频"
        binding.messageItem.imgType.setImageResource(R.drawable.choose_type_message)
        binding.messageItem.itemTitle.text = "短信"
        binding.addressItem.imgType.setImageResource(R.drawable.choose_type_address)
        binding.addressItem.itemTitle.text = "通讯录"
        binding.musicItem.imgType.setImageResource(R.drawable.choose_type_music)
        binding.musicItem.itemTitle.text = "音乐"
        binding.appItem.imgType.setImageResource(R.drawable.choose_type_app)
        binding.appItem.itemTitle.text = "应用"

        // Images use the fourth launcher and videos the third. Each launcher decides what to
        // re-apply and refresh when its page returns.
        binding.imgItem.cardItem.setOnClickListener {
            Navigator(this)
                .startActivityForResult<SelectImageActivity>(fourthResultLauncher)
        }
        // The toggle goes by the flag, not by how many items are selected. So after some images
        // were picked one by one on the detail page, one tap still selects them all.
        binding.imgItem.ivAll.setOnClickListener {
            if (imageAllSelected) deselectAllImages() else selectAllImages()
            updateAllSelectState()
        }

        binding.videoItem.cardItem.setOnClickListener {
            Navigator(this)
                .startActivityForResult<SelectVideoActivity>(thirdResultLauncher)
        }
        binding.videoItem.ivAll.setOnClickListener {
            if (videoAllSelected) deselectAllVideos() else selectAllVideos()
            updateAllSelectState()
        }

        binding.musicItem.cardItem.setOnClickListener {
            Navigator(this)
                .startActivityForResult<SelectAudioActivity>(fifthResultLauncher)
        }
        binding.musicItem.ivAll.setOnClickListener {
            if (musicAllSelected) deselectAllMusic() else selectAllMusic()
            updateAllSelectState()
        }

        binding.addressItem.cardItem.setOnClickListener {
            Navigator(this)
                .startActivityForResult<SelectCallActivity>(firstResultLauncher)
        }
        binding.addressItem.ivAll.setOnClickListener {
            if (addressAllSelected) deselectAllContacts() else selectAllAddresses()
            updateAllSelectState()
        }

        binding.appItem.cardItem.setOnClickListener {
            Navigator(this)
                .startActivityForResult<SelectAppActivity>(secondResultLauncher)
        }
        binding.appItem.ivAll.setOnClickListener {
            if (appAllSelected) deselectAllApps() else selectAllApps()
            updateAllSelectState()
        }

        // 观察 ViewModel 数据更新 UI (a scanned card shows selected/total; nothing is selected yet)
        viewModel.videoCount.observe(this) { count ->
            binding.videoItem.tvScan.text = "0/${count}"
        }
        viewModel.audioCount.observe(this) { count ->
            binding.musicItem.tvScan.text = "0/${count}"
        }
        viewModel.imageCount.observe(this) { count ->
            binding.imgItem.tvScan.text = "0/${count}"
        }
        viewModel.contactCount.observe(this) { count ->
            binding.addressItem.tvScan.text = "0/${count}"
        }
        viewModel.appCount.observe(this) { count ->
            binding.appItem.tvScan.text = "0/${count}"
        }

        // Both selectedBytes and sizeText write tvChoooseFile, so whichever value was set last is
        // what shows. goToSendFile_common reads this same text to decide whether anything is
        // chosen.
        viewModel.selectedBytes.observe(this) { bytes ->
            val formatFileSize =
                Formatter.formatFileSize(this, bytes.toLong()) ?: viewModel.sizeText.value
            binding.tvChoooseFile.text = formatFileSize
        }
        viewModel.sizeText.observe(this) { sizeText ->
            binding.tvChoooseFile.text = sizeText
        }
        viewModel.durationText.observe(this) { duration ->
            binding.tvFileCount.text = duration
        }
        viewModel.loadingProgress.observe(this) { progress ->
            binding.loadingProgress.progress = progress
        }
    }

    /**
     * Flips the master state. false becomes true, while true or an unset null becomes false,
     * because null == false is false. When the result is true all five categories are selected,
     * otherwise all are cleared. Each of the five calls runs refreshCounts, so one tap refreshes
     * five times.
     */
    fun onClickAllSelect(view: View) {
        viewModel.loading.value = viewModel.loading.value == false
        val isActive = viewModel.loading.value ?: false
        if (isActive) {
            selectAllImages()
            selectAllVideos()
            selectAllMusic()
            selectAllAddresses()
            selectAllApps()
        } else {
            deselectAllImages()
            deselectAllVideos()
            deselectAllMusic()
            deselectAllContacts()
            deselectAllApps()
        }
    }

    @Synchronized
    fun refreshCounts() {
        viewModel.updateSelectedSize()
        viewModel.updateDuration()
    }

    /**
     * checkPer tests these all together, so missing any one of them, including the network and
     * wifi entries, brings up the dialog in initView. loadMedia checks only READ_EXTERNAL_STORAGE,
     * READ_CONTACTS and GET_PACKAGE_SIZE, one per category.
     */
    val storagePermissions = arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.GET_PACKAGE_SIZE,
        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
    )

    private fun checkPer(): Boolean = EasyPermissions.hasPermissions(this, *storagePermissions)

    /**
     * Request code 1102 ties this request to the loadMedia call in onRequestPermissionsResult,
     * which runs whether or not anything was granted.
     */
    fun requestPermissions() {
        if (!checkPer()) {
            EasyPermissions.requestPermissions(
                this,
                "手机克隆需要打开权限",
                1102,
                *storagePermissions
            )
        }
    }

    /** One scan at a time: a second one (after a grant) waits, then finds the scanned lists filled. */
    private val scanLock = Mutex()

    /**
     * Scans up to five categories and appends each result to allFiles and to that category's list.
     * A category's count is posted before its list is added on Main. Audio, images and video need
     * READ_EXTERNAL_STORAGE, contacts need READ_CONTACTS and apps need GET_PACKAGE_SIZE. A missing
     * permission leaves that category's list as it was.
     */
    fun loadMedia() {
        BaseViewModel.showLoading(viewModel)
        // The body runs on Dispatchers.Default because async is awaited at once inside
        // withContext. hideLoading runs only after the whole scan ends, back on Main. Views are
        // touched only through runOnUiThread, LiveData only through postValue, and the shared lists
        // only on Main. The scan ends with the screen.
        lifecycleScope.launch(Dispatchers.Main) {
            // The mutex is held across withContext, so a second loadMedia call suspends here until
            // the first finishes. It then finds the lists filled and skips each query.
            scanLock.withLock { withContext(Dispatchers.Default) {
                async {
                    if (EasyPermissions.hasPermissions(
                            this@ChooseFileActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        // Each category is queried only while its list is empty. A second call,
                        // for example after the permission result, does not add duplicates unless
                        // init has cleared the lists. A card shows "扫描中" only while its list is read.
                        if (FileSelections.audios.isEmpty()) {
                            runOnUiThread { binding.musicItem.tvScan.text = "扫描中" }
                            val list = ArrayList<FileTransfer>()
                            // Rows come newest first by date_modified, and only the file path and
                            // byte size are read. A null cursor leaves the list empty, so the
                            // posted count is 0.
                            val cursor = contentResolver.query(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                arrayOf(
                                    MediaStore.Audio.Media.DATA,
                                    MediaStore.Audio.Media.SIZE,
                                ),
                                null,
                                null,
                                "date_modified DESC"
                            )
                            if (cursor != null) {
                                val fileSize = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                                while (cursor.moveToNext()) {
                                    val videoPath =
                                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                                    list.add(
                                        FileTransfer(
                                            oldFilePath = videoPath,
                                            packName = FileSelections.mediaPackName,
                                            fileLength = cursor.getLong(fileSize),
                                            select = false,
                                            fileType = "音乐"
                                        )
                                    )
                                }
                                cursor.close()
                            }
                            // postValue is used because this runs off the main thread.
                            viewModel.audioCount.postValue(list.size)
                            // Lists are appended on Main, so the shared FileSelections lists
                            // change only on the main thread, the same thread the select handlers
                            // loop over them on.
                            withContext(Dispatchers.Main) {
                                FileSelections.allFiles.addAll(list)
                                FileSelections.audios.addAll(list)
                            }
                        }

                        if (FileSelections.images.isEmpty()) {
                            runOnUiThread {
                                binding.imgItem.tvScan.text = "扫描中"
                            }
                            val list = ArrayList<FileTransfer>()
                            // Same pattern as audio: one path and one size per image, newest
                            // first, with the column indexes looked up once before the loop.
                            val cursor = contentResolver.query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                arrayOf(
                                    MediaStore.Images.Media.DATA,
                                    MediaStore.Images.Media.SIZE,
                                ),
                                null,
                                null,
                                "date_modified DESC"
                            )
                            if (cursor != null) {
                                val fileName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                                val fileSize = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                                while (cursor.moveToNext()) {
                                    list.add(
                                        FileTransfer(
                                            oldFilePath = cursor.getString(fileName),
                                            packName = FileSelections.mediaPackName,
                                            fileLength = cursor.getLong(fileSize),
                                            select = false,
                                            fileType = "图片"
                                        )
                                    )
                                }
                                cursor.close()
                            }
                            viewModel.imageCount.postValue(list.size)
                            withContext(Dispatchers.Main) {
                                FileSelections.allFiles.addAll(list)
                                FileSelections.images.addAll(list)
                            }
                        }

                        if (FileSelections.videos.isEmpty()) {
                            runOnUiThread { binding.videoItem.tvScan.text = "扫描中" }
                            val list = ArrayList<FileTransfer>()
                            // Video also reads TITLE and stores it as the item's name. The audio
                            // and image items created here get no name.
                            val cursor = contentResolver.query(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                arrayOf(
                                    MediaStore.Video.Media.DATA,
                                    MediaStore.Video.Media.SIZE,
                                    MediaStore.Video.Media.TITLE
                                ),
                                null,
                                null,
                                "date_modified DESC"
                            )
                            if (cursor != null) {
                                val fileSize = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                                while (cursor.moveToNext()) {
                                    val videoPath =
                                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                                    val videoName: String =
                                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE))
                                    list.add(
                                        FileTransfer(
                                            oldFilePath = videoPath,
                                            name = videoName,
                                            packName = FileSelections.mediaPackName,
                                            fileLength = cursor.getLong(fileSize),
                                            select = false,
                                            fileType = "视频"
                                        )
                                    )
                                }
                                cursor.close()
                            }
                            viewModel.videoCount.postValue(list.size)
                            withContext(Dispatchers.Main) {
                                FileSelections.allFiles.addAll(list)
                                FileSelections.videos.addAll(list)
                            }
                        }
                    }
                    if (EasyPermissions.hasPermissions(
                            this@ChooseFileActivity,
                            Manifest.permission.READ_CONTACTS
                        )
                    ) {
                        if (FileSelections.contacts.isEmpty()) {
                            runOnUiThread {
                                binding.addressItem.tvScan.text = "扫描中"
                            }
                            // 查询联系人号码
                            val contactUri = ContactsContract.Contacts.CONTENT_URI
                            val list = ArrayList<FileTransfer>()
                            // Queries all contacts with every column. For each contact, a second
                            // query fetches its phone rows by CONTACT_ID. A contact with no phone
                            // rows fails moveToFirst and adds no item. use closes both cursors
                            // even if reading throws.
                            contentResolver.query(contactUri, null, null, null, null)?.use { contactCursor ->
                                if (contactCursor.count > 0) {
                                    var count = 0L
                                    while (contactCursor.moveToNext()) {
                                        val contactId = contactCursor.getString( //获得联系人id
                                            contactCursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID)
                                        )
                                        val displayName = contactCursor.getString(
                                            contactCursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)
                                        )
                                        contentResolver.query(
                                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            null,
                                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                            arrayOf(contactId),
                                            null
                                        )?.use { result ->
                                            if (result.moveToFirst()) {
                                                val phoneAll = ArrayList<String>()
                                                // PHOTO_URI comes from the outer contact row and may
                                                // be null. startSendFlow handles a null or empty
                                                // value when it sizes contacts.
                                                val uri =
                                                    contactCursor.getString(contactCursor.getColumnIndexOrThrow(ContactsContract.Contacts.PHOTO_URI))
                                                // moveToFirst has already placed the cursor on the
                                                // first row, so each number is read before moving.
                                                // The loop stops once moveToNext steps past the last
                                                // row.
                                                while (!result.isAfterLast) {
                                                    val numberIndex =
                                                        result.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                                    val number: String = result.getString(numberIndex)
                                                    result.moveToNext()
                                                    phoneAll.add(number)
                                                    // count is overwritten for every number, so an
                                                    // item's length comes from its last number. For id
                                                    // "7", name "Ann" and a last number "555 0100" (8
                                                    // chars), it is 8 + 1 + 3 = 12. startSendFlow
                                                    // replaces this value before sending.
                                                    count = (number.length + contactId.length + displayName.length).toLong()
                                                }
                                                list.add(
                                                    FileTransfer(
                                                        photoui = uri,
                                                        name = displayName,
                                                        phone = phoneAll,
                                                        packName = FileSelections.contactPackName,
                                                        fileLength = count,
                                                        select = false,
                                                        fileType = "通讯录"
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // Only contacts that have at least one phone number are counted (0 when
                            // none or no provider answers).
                            viewModel.contactCount.postValue(list.size)
                            withContext(Dispatchers.Main) {
                                FileSelections.allFiles.addAll(list)
                                FileSelections.contacts.addAll(list)
                            }
                        }
                    }

                    if (EasyPermissions.hasPermissions(
                            this@ChooseFileActivity,
                            Manifest.permission.GET_PACKAGE_SIZE
                        )
                    ) {
                        if (FileSelections.apps.isEmpty()) {
                            runOnUiThread {
                                binding.appItem.tvScan.text = "扫描中"
                            }
                            val appList = ArrayList<FileTransfer>()
                            // Every installed package is listed with flags 0, which asks only for
                            // basic package data. Filtering happens in the loop.
                            val list = packageManager.getInstalledPackages(0)
                            for (packageInfo in list) {
                                // The infix and binds tighter than ==, so this reads (flags and
                                // FLAG_SYSTEM) == 0. Only packages without the system bit are
                                // kept.
                                if (packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                                    val applicationName =
                                        packageInfo.applicationInfo!!.loadLabel(packageManager).toString()
                                    val apkPath = packageInfo.applicationInfo!!.sourceDir
                                    val apkFile = File(apkPath)
                                    // Only the APK at sourceDir is measured, so its byte size
                                    // becomes the item's length. File.length gives 0 if that path
                                    // cannot be read.
                                    val apkSize = apkFile.length()
                                    val drawable = packageInfo.applicationInfo!!.loadIcon(packageManager)
                                    appList.add(
                                        FileTransfer(
                                            packName = FileSelections.appPackName,
                                            fileLength = apkSize,
                                            appName = applicationName,
                                            appPath = apkPath,
                                            select = false,
                                            fileType = "应用"
                                        )
                                    )
                                }
                            }
                            viewModel.appCount.postValue(appList.size)
                            withContext(Dispatchers.Main) {
                                FileSelections.apps.addAll(appList)
                                FileSelections.allFiles.addAll(appList)
                            }
                        }
                    }
                    // Runs once at the end of the scan, still on the Default thread, so the totals
                    // include every category just added. The lock on refreshCounts keeps this from
                    // overlapping a refresh triggered by a click.
                    refreshCounts()
                }.await()//异步线程:文件读取
            } }
            viewModel.hideLoading()
        }
    }

    /**
     * Code 1102 comes from requestPermissions and re-runs the scan whatever was granted. Code 1103
     * comes from goToSendFile_common and resumes sending only if every wifi permission is now
     * held. super runs first so the base class still sees the reply.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1102) {
            loadMedia()
        }
        if (requestCode == 1103) {
            if (EasyPermissions.hasPermissions(this, *wifiPermissions)) {
                startSendFlow()
            }
        }
    }

    /**
     * These are checked together before sending. If any one is missing, goToSendFile_common
     * requests them with code 1103 instead of going on.
     */
    val wifiPermissions = arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
    )

    /**
     * Three gates come in order: something must be chosen, the wifi permissions must be held and
     * wifi must be on. The first check compares the exact text shown in tvChoooseFile with "0 K".
     * If wifi is off, the method tries to switch it on, shows a toast and returns without sending,
     * so the user has to tap again.
     */
    fun goToSendFile_common(view: View) {
        if (binding.tvChoooseFile.text == "0 K") {
            ToastHelper.show(this@ChooseFileActivity, "请先选择文件")
            return
        }
        val perCheck = EasyPermissions.hasPermissions(this, *wifiPermissions)
        if (!perCheck) {
            EasyPermissions.requestPermissions(
                this,
                "手机克隆需要打开权限",
                1103,
                *wifiPermissions
            )
            return
        }
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        if (!wifiManager.isWifiEnabled) {
            val manager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
            if (!manager.isWifiEnabled) {
                manager.setWifiEnabled(true)
            }
            ToastHelper.show(this@ChooseFileActivity, "需要打开设备wifi")
        } else {
            startSendFlow()
        }
    }

    /**
     * Rewrites each item's fileLength just before sending, using the whole lists whether items are
     * selected or not. Media items get their receiver path and on-disk size through
     * prepareFileTransfer. A contact gets name length plus phone count plus photo URI length:
     * "Ann" with 2 numbers and no photo gives 3 + 2 = 5. Messages get address length plus content
     * length, and apps get their APK size.
     */
    fun startSendFlow() {
        for (fileobject in FileSelections.images) {
            prepareFileTransfer(fileobject)
        }
        for (fileobject in FileSelections.videos) {
            prepareFileTransfer(fileobject)
        }
        for (fileobject in FileSelections.audios) {
            prepareFileTransfer(fileobject)
        }
        for (transfer in FileSelections.contacts) {
            val length = transfer.name.length.toLong()
            val total = transfer.phone.size
            val photoui = transfer.photoui
            transfer.fileLength = if (photoui == null || photoui.length == 0) {
                length + total
            } else {
                length + total + photoui.length
            }
        }
        for (smsTransfer in FileSelections.messages) {
            smsTransfer.fileLength = (smsTransfer.smsAddress.length
                    + smsTransfer.smsContent.length).toLong()
        }
        for (appTransfer in FileSelections.apps) {
            appTransfer.fileLength = File(appTransfer.appPath).length()
        }
        // 汇总项：放在列表首位，携带各类已选文件
        val fileTransfer = FileTransfer(packName = FileSelections.summaryPackName, select = true)
        fileTransfer.imageSource.addAll(FileSelections.images)
        fileTransfer.videoSource.addAll(FileSelections.videos)
        fileTransfer.audioSource.addAll(FileSelections.audios)
        fileTransfer.appSource.addAll(FileSelections.apps)
        fileTransfer.callSource.addAll(FileSelections.contacts)
        fileTransfer.smsSource.addAll(FileSelections.messages)
        FileSelections.allFiles.add(0, fileTransfer)
        val navigator = Navigator(this)
        // CLEAR_TOP with SINGLE_TOP reuses a SearchNewDeviceActivity already in this task and
        // clears the activities above it, instead of stacking a new copy.
        navigator.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        navigator.startActivity(SearchNewDeviceActivity::class.java, null)
    }


    /**
     * Turns off the base class's swipe-back for this screen. Leaving goes through onClickReturn,
     * which only finishes.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return false
    }
}
