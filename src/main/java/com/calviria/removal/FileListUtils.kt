package com.calviria.removal

import android.app.Application
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calviria.removal.util.FileTransfer
import java.text.DecimalFormat

/**
 * Helpers shared by the file lists: size text, the select-all control and app icons.
 */
object FileListUtils {

    /**
     * Bytes as K, M or G with up to two decimals; 0 gives "0 K", the text ChooseFileActivity
     * treats as an empty selection.
     */
    fun formatSize(size: Long): String {
        val format = DecimalFormat("0.##")
        // Example: 1,572,864 bytes is 1536 K. That is at least 1024, so it shows "1.5 M".
        val kb = size / 1024.0
        return when {
            // Under 1024 bytes the K value is a fraction: 512 bytes gives "0.5 K". Negative sizes
            // also land here.
            kb < 1024 -> "${format.format(kb)} K"
            kb < 1024 * 1024 -> "${format.format(kb / 1024)} M"
            else -> "${format.format(kb / 1024 / 1024)} G"
        }
    }

    /**
     * Shows on [ensure] whether every item of [list] is selected ("取消全选") or not ("全选").
     * The first call for a view, and every call with an [onChange], also makes a click on [ensure]
     * select every item (or clear them all when all are selected), redraw [adapter] and run
     * [onChange]. Calls with a null [onChange] after that only refresh the text, so the click keeps
     * the callback it was given.
     */
    fun bindSelectAll(
        list: List<FileTransfer>,
        ensure: TextView,
        adapter: RecyclerView.Adapter<*>?,
        onChange: (() -> Unit)?
    ) {
        showSelectAll(list, ensure)
        if (onChange == null && ensure.hasOnClickListeners()) return
        ensure.setOnClickListener {
            // The click selects all if any item is unselected and clears all only when every item
            // is selected. An empty list stays empty and keeps showing "全选".
            val select = list.any { !it.select }
            list.forEach { it.select = select }
            adapter?.notifyDataSetChanged()
            showSelectAll(list, ensure)
            onChange?.invoke()
        }
    }

    private fun showSelectAll(list: List<FileTransfer>, ensure: TextView) {
        ensure.text = if (list.isNotEmpty() && list.all { it.select }) "取消全选" else "全选"
    }

    /** The icon of the APK at [path], or null when it cannot be read. */
    fun getAppIcon(app: Application, path: String): Drawable? {
        val packageManager = app.packageManager
        val applicationInfo = packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo ?: return null
        // The ApplicationInfo read from an archive carries no source paths. Both are set so
        // loadIcon can load resources from the file at path.
        applicationInfo.sourceDir = path
        applicationInfo.publicSourceDir = path
        return applicationInfo.loadIcon(packageManager)
    }
}
