/*
 * Binds each FileTransfer in the given list to a select_sms_item row showing its smsAddress, its
 * smsContent and a checked or unchecked icon taken from its select flag. It keeps no state of its
 * own beyond the list and onItemClick. A tap only reports the row position, and the owner changes
 * the data and calls notifyItemChanged.
 */
package com.calviria.removal.module.choose_file

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calviria.removal.R
import com.calviria.removal.util.FileTransfer

class SelectSmsAdapter(val context: Context, source: ArrayList<FileTransfer>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The assignment keeps the caller's list object rather than a copy, so changes made through
     * FileSelections appear the next time a row is bound.
     */
    private val items: List<FileTransfer> = source

    var onItemClick: ((Int) -> Unit)? = null

    // ViewHolder 类
    class SelectSmsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val address: TextView = itemView.findViewById(R.id.address)
        val content: TextView = itemView.findViewById(R.id.content)
        val icon: ImageView = itemView.findViewById(R.id.icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.select_sms_item, parent, false)
        return SelectSmsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sms = holder as SelectSmsViewHolder
        val item = items[position]
        sms.address.text = item.smsAddress
        sms.content.text = item.smsContent
        if (item.select) {
            sms.icon.setImageResource(R.drawable.ic_cb)
        } else {
            sms.icon.setImageResource(R.drawable.ic_cb_n)
        }
        // The listener captures the position this row was bound at. If onItemClick is unset,
        // tapping does nothing.
        sms.itemView.setOnClickListener {
            onItemClick?.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
