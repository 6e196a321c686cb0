/*
 * Shows records in two tabs, each a RecordListFragment held in a ViewPager and linked to a
 * TabLayout. Position 0 creates the list with true and position 1 with false. The fragment hides
 * the base toolbar, binds the Koin-provided RecordViewModel, opens on the first tab, and adds a
 * banner ad only when banner_ad_record is enabled.
 */
package com.calviria.removal.module.record

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.calviria.removal.databinding.FragmentRecordBinding
import com.calviria.removal.module.base.MYBaseFragment
import com.calviria.removal.module.record.list.RecordListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecordFragment : MYBaseFragment<FragmentRecordBinding, RecordViewModel>() {

    private val recordViewModel by viewModel<RecordViewModel>()

    override fun getMViewModel(): RecordViewModel {
        return recordViewModel
    }

    private val adHelper = lazy {
        NativeAdHelper2(requireActivity())
    }

    override fun isNeedToolbar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.viewModel = recordViewModel
        mViewBinding.lifecycleOwner = this

        val titleData = listOf("发送", "接收")

        // The limit equals the tab count of 2, so with just two pages neither page is torn down
        // while the other is shown.
        mViewBinding.viewPager.offscreenPageLimit = titleData.size
        mViewBinding.viewPager.adapter =
            object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return titleData.size
                }

                override fun getItem(position: Int): Fragment {
                    // The first tab lists sent records, the second received ones
                    return RecordListFragment.newInstance(
                        childFragmentManager,
                        position == 0
                    )
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return titleData[position]
                }
            }
        // This runs after the adapter is set, so the tabs are built from getCount and
        // getPageTitle.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)

        mViewBinding.viewPager.currentItem = 0

        if (AdOptionUtil.isEnabled("banner_ad_record")) {
            adHelper.value.addBannerContainer(
                "YOUR_PLACEMENT_ID",
                mViewBinding.adContainer
            )
        }
    }

}
