/*
 * Turns each AppEntry into a row showing the app name, the formatted size and a check mark, plus
 * the entry's icon. Clicks are throttled to 200 ms and forwarded to onItemClickListener as the row
 * position, so the selection change is left to the caller.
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
import listener.ThrottleClickListener
import model.AppEntry

/**
 * Binds AppEntry rows that carry app data in their transfer field.
 */
class SelectAppAdapter(
    context: SelectAppActivity, source: ArrayList<AppEntry>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
    /**
     * This is the same list object that was passed in, not a copy, so the caller's changes to
     * source appear after a notify call.
     */
    private val items: List<AppEntry> = source

    class SelectAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val sizeView: TextView = itemView.findViewById(R.id.tv_size)
        val checkView: ImageView = itemView.findViewById(R.id.iv_check)
        val icon : ImageView= itemView.findViewById(R.id.image)
    }

    var onItemClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.select_app_item, parent, false)
        return SelectAppViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SelectAppViewHolder
        val item: AppEntry = items[position]
        val fileTransfer = item.transfer

        viewHolder.nameView.text = fileTransfer.appName
        viewHolder.sizeView.text = FileListUtils.formatSize( fileTransfer.fileSize)
        // The check image is set again on every bind, so recycled views never keep another row's
        // state.
        val resId = if (fileTransfer.select) R.drawable.ic_select else R.drawable.long_photo_normal
        viewHolder.checkView.setImageResource(resId)

        viewHolder.icon.setImageDrawable(item.icon)

        viewHolder.itemView.setOnClickListener(
            ThrottleClickListener(200L) {
                // Passes the position captured at bind time; if no listener is set, the click does
                // nothing.
                onItemClickListener?.invoke(position)
            }
        )
    }
}
