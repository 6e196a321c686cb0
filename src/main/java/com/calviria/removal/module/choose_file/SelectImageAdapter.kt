/*
 * Binds one grid cell per directory key, in the map's insertion order. Each cell shows the folder
 * name and a thumbnail of its first file. It also shows a selected/total count and a check icon
 * that appears selected only when every file in the folder is selected. Taps are handed back
 * through two callbacks, and the owning activity decides what they do.
 */
package com.calviria.removal.module.choose_file

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calviria.removal.R
import com.calviria.removal.util.FileTransfer
import java.io.File

class SelectImageAdapter(
    val context: Context,
    source: LinkedHashMap<String, MutableList<FileTransfer>>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read-only view of the same map the activity fills, so flag changes show after a notify call.
     */
    private val directories: Map<String, List<FileTransfer>> = source

    class SelectImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)
        val nameText: TextView = itemView.findViewById(R.id.name)
        val countText: TextView = itemView.findViewById(R.id.count)
        val checkIcon: ImageView = itemView.findViewById(R.id.checkIcon)
    }

    var onItemClick: ((dir: String, index: Int) -> Unit)? = null
    var onSelectClick: ((dir: String, index: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.select_image_item, parent, false)
        return SelectImageViewHolder(view)
    }

    override fun getItemCount(): Int = directories.keys.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SelectImageViewHolder
        // Keys are copied to a list on every bind so a position maps to a key; the LinkedHashMap
        // keeps this order stable.
        val key = directories.keys.toMutableList()[position]
        val files = directories[key]

        viewHolder.nameText.text = key
        // Index 0 assumes no group is empty, which holds for groups built by SelectImageActivity.
        Glide.with(context)
            .load(File(files!![0].oldFilePath))
            .into(viewHolder.thumbnail)

        var fileCount = 0
        for (file in files) {
            if (file.select) {
                fileCount++
            }
        }
        // With 2 of 3 files selected the count reads 2/3 and the icon is unselected; at 3/3 it
        // switches to selected.
        val fileSelectIcon =
            if (fileCount < files.size) R.drawable.unselected_icon else R.drawable.selected_icon
        viewHolder.checkIcon.setImageResource(fileSelectIcon)
        viewHolder.countText.text = "$fileCount/${files.size}"
        // The check icon and the whole cell report the same key and bind position, but to
        // different callbacks.
        viewHolder.itemView.findViewById<ImageView>(R.id.checkIcon).setOnClickListener {
            onSelectClick?.invoke(
                key, position
            )
        }
        viewHolder.itemView.setOnClickListener { onItemClick?.invoke(key, position) }
    }
}
