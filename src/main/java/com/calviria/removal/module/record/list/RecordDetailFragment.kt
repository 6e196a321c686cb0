/*
 * Shows the files of one transfer record type as a single page that cannot be refreshed. The view
 * model is built from this fragment's arguments. Once the activity exists, the status bar is made
 * transparent and light, the binding is tied to this fragment, and the list is reset and then
 * fetched.
 */
package com.calviria.removal.module.record.list

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.calviria.removal.R
import com.calviria.removal.data.bean.TransFile
import com.calviria.removal.databinding.FragmentRecordDetailBinding
import com.calviria.removal.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.EdgeToEdgeHelper

class RecordDetailFragment : MYBaseListFragment<FragmentRecordDetailBinding, RecordDetailViewModel, TransFile>() {
    /**
     * The arguments bundle becomes the view model's constructor parameter, so FILE_TYPE and
     * SEND_FLAG must be in it before the view model is first used.
     */
    override val viewModel: RecordDetailViewModel by viewModel { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EdgeToEdgeHelper.setTransparentStatusBar(this.requireActivity())
        EdgeToEdgeHelper.setLightStatusBar(this.requireActivity())
        dataBinding.setLifecycleOwner(this)
        dataBinding.page = this
        viewModel.reset()
        viewModel.load(LoadType.FETCH)
    }

    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE

    override val adapter = createPageAdapter(R.layout.item_trans_file)
    override fun isRefreshable(): Boolean = false

    override fun onBindItem(
        itemView: View,
        view: View,
        item: TransFile
    ) {

    }
}
