/*
 * Main screen with bottom tabs. onCreate makes the status bar transparent and light, then builds a
 * StableFragmentTabHost from MainTabHelper's arrays on the first pass only. Each tab gets an
 * indicator from its title and icon, a tag equal to its index, and a TabInfo naming its fragment
 * class. When the host is already attached, a leftover fragment under that tag is detached first.
 * After the loop the default tab is selected and styled, the host is marked built, and
 * TabChangeListener becomes the helper's outer listener.
 */
package com.calviria.removal.module.main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.module.main.AhzyMainActivity
import com.calviria.removal.databinding.ActivityMainBinding
import statusbar.EdgeToEdgeHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Koin supplies the instance; getViewModel hands the same object to the base class.
     */
    private val mainViewModel by viewModel<MainViewModel>()

    override fun onInitViews() {

    }

    override fun getViewModel(): MainViewModel = mainViewModel

    override fun onSetupComplete() {

    }

    override fun bindBindingVariables(savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = mainViewModel
        mViewBinding.page = this
    }

    private var tabHelper: MainTabHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setTransparentStatusBar(this)
        EdgeToEdgeHelper.setLightStatusBar(this)

        // tabHelper is assigned only at the end of this block, so the tabs are built once per
        // activity instance.
        if (tabHelper == null) {
            val helper = MainTabHelper(mViewBinding.tabHost, supportFragmentManager, this)
            val tabHost = helper.mTabHost
            // setup must run before any addTab; it gives the host its fragment manager and the id
            // of the container that holds tab fragments.
            tabHost.setup(tabHost.context, helper.fragmentManager, helper.tabContentId)

            // 依次添加每个 tab
            val tabClasses = helper.tabClasses
            val iconsNormal: Array<Int>? = helper.tabIconsNormal
            for (index in tabClasses.indices) {
                val titles: Array<Int>? = helper.tabTitles
                // The three checks run in order and later ones overwrite earlier ones. With both
                // arrays present, tab 1 ends with createIndicator(titles[1], iconsNormal[1]). With
                // neither present, the indicator stays null.
                var indicator: View? = if (titles != null) helper.createIndicator(titles[index], null) else null
                if (iconsNormal != null) {
                    indicator = helper.createIndicator(null, iconsNormal[index])
                }
                if (titles != null && iconsNormal != null) {
                    indicator = helper.createIndicator(titles[index], iconsNormal[index])
                }
                // The tag is the index as a string ("0", "1", "2"), which is exactly what
                // TabChangeListener matches on.
                val tabSpec = tabHost.newTabSpec(index.toString()).setIndicator(indicator)
                val clss = tabClasses[index]
                tabSpec.setContent(StableFragmentTabHost.DummyTabFactory(tabHost.mContext))
                val tag = tabSpec.tag
                val tabInfo = StableFragmentTabHost.TabInfo(tag, clss)
                // 已存在的同 tag fragment 先 detach
                if (tabHost.mAttached) {
                    val fragment = tabHost.mFragmentManager?.findFragmentByTag(tag)
                    tabInfo.fragment = fragment
                    if (fragment != null && !fragment.isDetached) {
                        val transaction = tabHost.mFragmentManager!!.beginTransaction()
                        tabInfo.fragment!!.arguments = null
                        transaction.detach(tabInfo.fragment!!)
                        transaction.commit()
                    }
                }
                // mTabs gains one entry per tab in the same order as addTab, so list position
                // matches tab index.
                tabHost.mTabs!!.add(tabInfo)
                tabHost.addTab(tabSpec)
            }

            tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            tabHost.setOnTabChangedListener(helper.onTabChangeListener)
            // helper.defaultTab sets the starting tab; selected icons are preferred, and normal
            // icons are the fallback.
            val currentTab = helper.defaultTab
            tabHost.currentTab = currentTab
            val iconsSelected: Array<Int>? = helper.tabIconsSelected
            // With MainTabHelper's arrays, both icon sets have three entries, so only
            // styleWithSelectedIcon is applied to the default tab.
            if (iconsSelected == null || iconsSelected.isEmpty()) {
                if (!(iconsNormal == null || iconsNormal.isEmpty())) {
                    helper.styleWithNormalIcon(currentTab, true)
                }
            } else {
                helper.styleWithSelectedIcon(currentTab, true)
            }
            tabHost.mTabsBuilt = true
            helper.outerListener = TabChangeListener(this)
            tabHelper = helper
        }
    }
}
