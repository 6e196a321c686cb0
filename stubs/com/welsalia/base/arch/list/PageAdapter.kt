// Stand-in for the maker's unserved base library (com.welsalia.base): the list adapter that inflates a
// data-binding row layout, binds each row as its `item` variable and reports row clicks to the list
// fragment's onBindItem.
package com.welsalia.base.arch.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** The adapter for a list fragment's rows, each inflated from [layoutId]. */
fun <T> BaseListFragment<*, *, T>.createPageAdapter(@LayoutRes layoutId: Int): PageAdapter<T> =
    PageAdapter(this, layoutId)

class PageAdapter<T>(
    private val fragment: BaseListFragment<*, *, T>,
    @param:LayoutRes private val layoutId: Int
) : RecyclerView.Adapter<PageAdapter.RowHolder>() {

    private val rows = ArrayList<T>()

    class RowHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun submit(list: List<T>) {
        rows.clear()
        rows.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        val holder = RowHolder(binding)
        binding.root.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) fragment.onBindItem(holder.itemView, view, rows[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.binding.setVariable(itemBrId, rows[position])
        holder.binding.executePendingBindings()
    }

    companion object {
        /** The app's BR id named "item", looked up through the merged binding mapper. */
        private val itemBrId: Int by lazy {
            (0..500).firstOrNull { DataBindingUtil.convertBrIdToString(it) == "item" } ?: -1
        }
    }
}
