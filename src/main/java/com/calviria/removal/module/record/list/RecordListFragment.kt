/*
 * Lists transfer records grouped by file type for one value of the send flag, which the factory
 * stores in the arguments. The view model reads that flag from the bundle and does the counting.
 * This fragment resets and refetches the whole list each time it resumes, and its row binding
 * starts the detail screen with the row's type and the same flag.
 */
package com.calviria.removal.module.record.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.databinding.BaseFragmentListBinding
import com.welsalia.base.util.IntentStarter
import com.calviria.removal.R
import com.calviria.removal.data.bean.TransRecord
import com.calviria.removal.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RecordListFragment : MYBaseListFragment<BaseFragmentListBinding, RecordListViewModel, TransRecord>() {
    companion object Factory {
        const val initialValue = 0

        fun newInstance(fragmentManager: FragmentManager, sendFlag: Boolean): Fragment {
            // Going through the manager's fragment factory lets a custom factory construct the
            // fragment; the bundle has to be attached before the fragment is shown so the view
            // model can read SEND_FLAG.
            val fragment = fragmentManager.fragmentFactory.instantiate(
                    RecordListFragment::class.java.classLoader!!, RecordListFragment::class.java.name
            )

            val bundle = Bundle()

            bundle.putBoolean("SEND_FLAG", sendFlag)

            fragment.arguments = bundle

            return fragment
        }
    }

    override val viewModel: RecordListViewModel by viewModel { parametersOf(arguments) }

    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE

    override val adapter = createPageAdapter(R.layout.item_trans_record)

    override fun isRefreshable(): Boolean = false

    /**
     * Clicking a row opens its detail screen, passing the row's file type and this list's send flag
     * under the keys RecordDetailViewModel reads.
     */
    override fun onBindItem(
        itemView: View,
        view: View,
        item: TransRecord
    ) {
        IntentStarter(this).putExtra("FILE_TYPE", item.fileType).putExtra("SEND_FLAG", viewModel.sendFlag).startFragment(RecordDetailFragment::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dataBinding.setLifecycleOwner(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets the counts pick up records stored while another screen,
        // such as the detail screen, was in front.
        viewModel.reset()
        viewModel.load(LoadType.FETCH)
    }
}
