/*
 * Binds one row per file of a single folder's list. Each row shows the file name, its formatted
 * size, a thumbnail and a check icon that follows the file's select flag. Row taps report the bind
 * position through onItemClick, and the owner indexes that position into the same list.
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
import java.io.File

/**
 * The files list is the very list stored in FileSelections.groupedFiles, not a copy made here.
 */
class SelectImageDetailAdapter(
    val context: Context,
    private val files: List<FileTransfer>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SelectImageDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.image)
        val checkIcon: ImageView = itemView.findViewById(R.id.selectIcon)
        val nameText: TextView = itemView.findViewById(R.id.fileName)
        val sizeText: TextView = itemView.findViewById(R.id.size)
    }

    var onItemClick: ((index: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.select_image_detail, parent, false)
        return SelectImageDetailViewHolder(view)
    }

    override fun getItemCount(): Int = files.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SelectImageDetailViewHolder

        // 每一个item显示当前的名字，和该文件下内容的大小
        val fileTransfer = files[position]
        val file = File(fileTransfer.oldFilePath)

        viewHolder.nameText.text = file.name
        viewHolder.sizeText.text =
            FileListUtils.formatSize(fileTransfer.fileSize)
        // Load the thumbnail of this file
        Glide.with(context)
            .load(File(files[position].oldFilePath))
            .into(viewHolder.thumbnail)

        // The icon reads the flag on every bind, so notifyItemChanged after a toggle is enough to
        // update it.
        val fileSelectIcon =
            if (files[position].select) R.drawable.selected_icon else R.drawable.unselected_icon
        viewHolder.checkIcon.setImageResource(fileSelectIcon)

        // The position captured at bind time is what the detail screen uses as the index into
        // files.
        viewHolder.itemView.setOnClickListener { onItemClick?.invoke(position) }
    }
}
