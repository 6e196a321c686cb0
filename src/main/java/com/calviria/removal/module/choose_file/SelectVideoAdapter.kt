/*
 * Binds each FileTransfer from the given list to a select_video_item row. The row shows its name,
 * its fileSize formatted by FileListUtils.formatSize, a checked or unchecked icon from select, and
 * a thumbnail that Glide loads from oldFilePath. The list is the caller's object, so select
 * changes made elsewhere show up when a row is rebound. Taps are handled by a
 * VideoItemClickListener built with this adapter and the row's position.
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
import com.calviria.removal.FileListUtils
import com.calviria.removal.R
import com.calviria.removal.util.FileTransfer

class SelectVideoAdapter(val context: Context, source: ArrayList<FileTransfer>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: List<FileTransfer> = source

    /**
     * The owning activity assigns this a handler that takes a row position and toggles that entry.
     */
    var onItemClick: ((Int) -> Unit)? = null

    // ViewHolder 类
    class SelectVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val size: TextView = itemView.findViewById(R.id.size)
        val thumbnail: ImageView = itemView.findViewById(R.id.image)
        val checkIcon: ImageView = itemView.findViewById(R.id.icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.select_video_item, parent, false)
        return SelectVideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoHolder = holder as SelectVideoViewHolder
        val item = items[position]

        // 设置视频名称
        videoHolder.name.text = item.name

        // 设置视频大小
        videoHolder.size.text = FileListUtils.formatSize(item.fileSize)

        if (items[position].select) {
            videoHolder.checkIcon.setImageResource(R.drawable.ic_cb)
        } else {
            videoHolder.checkIcon.setImageResource(R.drawable.ic_cb_n)
        }

        // Glide loads into the recycled ImageView on every bind, so a reused row shows this item's
        // image rather than the one it showed before.
        Glide.with(context).load(items[position].oldFilePath).into(videoHolder.thumbnail)

        videoHolder.itemView.setOnClickListener(VideoItemClickListener(this, position))
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
