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

    /**
     * The tabs are built once, and only while tabHelper is still null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setTransparentStatusBar(this)
        EdgeToEdgeHelper.setLightStatusBar(this)

        // The guard blocks a second build if onCreate runs again on this instance, which would add
        // duplicate tabs.
        if (tabHelper == null) {
            val helper = MainTabHelper(mViewBinding.tabHost, supportFragmentManager, this)
            val tabHost = helper.mTabHost
            // The tab host must be set up with the content id before any tab is added.
            tabHost.b(tabHost.context, helper.b, helper.tabContentId)

            // 依次添加每个 tab
            val tabClasses = helper.tabClasses
            val iconsNormal: Array<Int>? = helper.tabIconsNormal
            for (index in tabClasses.indices) {
                val titles: Array<Int>? = helper.tabTitles
                // Titles and icons both present gives a title-plus-icon indicator; icons alone
                // gives icon-only. Each array must be at least as long as tabClasses.
                var indicator: View? = if (titles != null) helper.c(titles[index], null) else null
                if (iconsNormal != null) {
                    indicator = helper.c(null, iconsNormal[index])
                }
                if (titles != null && iconsNormal != null) {
                    indicator = helper.c(titles[index], iconsNormal[index])
                }
                // The tag is the tab index as a string, such as "0" for Home; TabChangeListener
                // matches these tags.
                val tabSpec = tabHost.newTabSpec(index.toString()).setIndicator(indicator)
                val clss = tabClasses[index]
                tabSpec.setContent(StableFragmentTabHost.a_2(tabHost.c))
                val tag = tabSpec.tag
                val tabInfo = StableFragmentTabHost.b(tag, clss)
                // 已存在的同 tag fragment 先 detach
                if (tabHost.h) {
                    val fragment = tabHost.mFragmentManager?.findFragmentByTag(tag)
                    tabInfo.d = fragment
                    if (fragment != null && !fragment.isDetached) {
                        val transaction = tabHost.mFragmentManager!!.beginTransaction()
                        tabInfo.d!!.arguments = null
                        transaction.detach(tabInfo.d!!)
                        transaction.commit()
                    }
                }
                // The tab info must be registered before addTab, which can select the tab and look
                // it up.
                tabHost.a_6!!.add(tabInfo)
                tabHost.addTab(tabSpec)
            }

            tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            tabHost.setOnTabChangedListener(helper.f)
            // helper.d sets the starting tab; selected icons are preferred, and normal icons are
            // the fallback.
            val currentTab = helper.d
            tabHost.currentTab = currentTab
            val iconsSelected: Array<Int>? = helper.tabIconsSelected
            if (iconsSelected == null || iconsSelected.isEmpty()) {
                if (!(iconsNormal == null || iconsNormal.isEmpty())) {
                    helper.a(currentTab, true)
                }
            } else {
                helper.b(currentTab, true)
            }
            // The listener is assigned last, so setting the initial tab does not trigger its work.
            tabHost.i = true
            helper.g = TabChangeListener(this)
            tabHelper = helper
        }
    }
}
