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

/**
 * Shows one row per contact, with its name, first phone number and first character of its name.
 */
class SelectCallAdapter(
    val context: Context,
    source: ArrayList<FileTransfer>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: List<FileTransfer> = source

    // 定义回调
    var onItemClickListener: ((Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.select_call_item, parent, false)
        // Contact rows use the SelectCallViewHolder defined inside this class, which also holds
        // the avatar fields.
        return SelectCallViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SelectCallViewHolder
        val item = items[position]
        // Only the first number is shown; with no numbers the text is cleared, as the row may be
        // a recycled one.
        if(item.phone.isNotEmpty()){
            viewHolder.phoneText.text=item.phone[0]
        } else viewHolder.phoneText.text = ""

        viewHolder.nameText.text = item.name
        // An empty name has no initial.
        val initial=item.name.take(1)
        viewHolder.avatarText.text = initial
        // 设置图标
        val iconRes = if (item.select) R.drawable.yxz else R.drawable.xuanze
        viewHolder.checkIcon.setImageResource(iconRes)
        // 单击监听 - 调用外部回调，并传回位置
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(position) }

    }

    override fun getItemCount(): Int = items.size

    class SelectCallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.nameText)
        /**
         * The phone number goes into the view with id sizeText.
         */
        val phoneText: TextView = itemView.findViewById(R.id.sizeText)
        val checkIcon: ImageView = itemView.findViewById(R.id.checkIcon)
        val image:ImageView=itemView.findViewById(R.id.image)
        val avatarText: TextView = itemView.findViewById(R.id.avatarText)
    }
}
