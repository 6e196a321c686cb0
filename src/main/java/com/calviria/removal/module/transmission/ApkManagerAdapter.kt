/*
 * Binds ApkInfo entries to item_apk rows, showing each entry's icon and name. items refers to the
 * very list the activity passes in, not a copy. A tap on a row calls onItemClick with that row's
 * adapter position, read at the moment of the tap.
 */
package com.calviria.removal.module.transmission

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calviria.removal.R
import entity.ApkInfo

class ApkManagerAdapter(
    context: ApkManagerActivity,
    source: ArrayList<ApkInfo>,
    private val onItemClick: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
    val items: List<ApkInfo> = source

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_apk, parent, false)
        return ApkViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder: ApkViewHolder = holder as ApkViewHolder
        val item = items[position]
        holder.iconView.setImageDrawable(item.icon)
        holder.nameView.setText(item.name)
        // bindingAdapterPosition is read inside the click rather than captured at bind time, so a
        // recycled holder reports its current position.
        holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ApkViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val nameView: TextView
        val iconView: ImageView

        init {
            // findViewById returns a platform type; !! makes a layout missing these ids fail at
            // once when the holder is created.
            nameView = itemView.findViewById<TextView>(R.id.title)!!
            iconView = itemView.findViewById<ImageView>(R.id.thumbnail)!!
        }
    }
}
