/*
 * Binds each audio entry to a row that shows its file name, its formatted size and a check icon
 * chosen by its select flag. Clicks are not handled here: each row passes its position to
 * onItemClickListener, which the owning screen sets.
 */
package com.calviria.removal.module.choose_file

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calviria.removal.FileListUtils
import com.calviria.removal.R
import com.calviria.removal.util.FileTransfer

class SelectAudioAdapter(
    val context: Context,
    source: ArrayList<FileTransfer>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the same list reference as source, so select flags that the caller changes show up
     * on the next bind.
     */
    private val items: List<FileTransfer> = source

    // 定义回调
    var onItemClickListener: ((Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.select_audio_item, parent, false)
        return SelectAudioViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SelectAudioViewHolder
        val item = items[position]
        // The name is the text after the last "/", so "/sdcard/Music/a.mp3" shows "a.mp3", and a
        // path ending in "/" shows an empty name.
        val pathList = item.oldFilePath.split("/")
        if (pathList.isNotEmpty()) {
            // 安全地获取最后一个元素
            viewHolder.nameText.text = pathList.last()
        }

        // Uses the same FileListUtils.formatSize as the screen's total, so rows and the total
        // share one size style.
        viewHolder.sizeText.text = FileListUtils.formatSize(item.fileSize)
        // 设置图标
        val iconRes = if (item.select) R.drawable.yxz else R.drawable.xuanze
        viewHolder.checkIcon.setImageResource(iconRes)
        // 单击监听 - 调用外部回调，并传回位置
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(position) }

    }

    override fun getItemCount(): Int = items.size

    class SelectAudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.nameText)
        val sizeText: TextView = itemView.findViewById(R.id.sizeText)
        val checkIcon: ImageView = itemView.findViewById(R.id.checkIcon)
    }
}
