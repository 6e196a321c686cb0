// Stand-in for the maker's unserved base library (com.welsalia.base): the list fragment base that
// inflates the binding named by the first type argument, shows the view model's rows in the first
// RecyclerView of that layout through the fragment's adapter.
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.BindingUtil

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : Fragment() {

    lateinit var dataBinding: VB

    abstract val viewModel: VM

    /** Only [LoadMoreType.NONE] exists: every load brings all rows. */
    abstract val loadMoreType: LoadMoreType

    abstract val adapter: PageAdapter<T>

    /** No pull-to-refresh here: lists reload through [BaseListViewModel.load]. */
    open fun isRefreshable(): Boolean = false

    /** Called when a row is clicked: [itemView] is the row, [view] the clicked view, [item] its data. */
    abstract fun onBindItem(itemView: View, view: View, item: T)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = BindingUtil.inflate(this, inflater, container)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = findList(view) ?: throw IllegalStateException("no RecyclerView in ${javaClass.simpleName}'s layout")
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        viewModel.items.observe(viewLifecycleOwner) { adapter.submit(it) }
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) findList(view.getChildAt(index))?.let { return it }
        }
        return null
    }
}
