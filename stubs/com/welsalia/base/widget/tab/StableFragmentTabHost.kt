// Stand-in for the maker's unserved base library (com.welsalia.base): a TabHost whose tabs each host
// one fragment in a container view, attaching the selected tab's fragment and detaching the others.
// MainActivity fills in the tabs itself.
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TabWidget
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    /** A tab: its tag, the fragment class it shows and, once made, that fragment. */
    class TabInfo(val tag: String, val clss: Class<*>) {
        var fragment: Fragment? = null
    }

    /** Content factory for the tab specs: the real content is the tab's fragment, so it gives an empty view. */
    class DummyTabFactory(private val context: Context) : TabHost.TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    /** The context given to setup. */
    lateinit var mContext: Context

    var mFragmentManager: FragmentManager? = null

    /** The tabs, in order. */
    val mTabs: ArrayList<TabInfo>? = ArrayList()

    /** True while attached to a window; only then are fragment transactions made. */
    var mAttached: Boolean = false

    /** Set once the tabs are built; from then on tab changes are passed to the outer listener. */
    var mTabsBuilt: Boolean = false

    private var containerId = View.NO_ID
    private var outerListener: TabHost.OnTabChangeListener? = null
    private var lastTab: TabInfo? = null

    init {
        super.setOnTabChangedListener(this)
    }

    /** Sets up the host: fragments of the tabs go into the view [containerId], through [manager]. */
    fun setup(context: Context, manager: FragmentManager?, containerId: Int) {
        ensureHierarchy(context, containerId)
        super.setup()
        mContext = context
        mFragmentManager = manager
        this.containerId = containerId
        if (id == View.NO_ID) id = android.R.id.tabhost
    }

    /** Builds the tab widget, the (empty) tab content and the fragment container when the layout lacks them. */
    private fun ensureHierarchy(context: Context, containerId: Int) {
        if (findViewById<View>(android.R.id.tabs) != null) return
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (findViewById<View>(containerId) == null) {
            column.addView(FrameLayout(context).apply { id = containerId }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        column.addView(FrameLayout(context).apply { id = android.R.id.tabcontent }, LinearLayout.LayoutParams(0, 0, 0f))
        column.addView(TabWidget(context).apply {
            id = android.R.id.tabs
            orientation = LinearLayout.HORIZONTAL
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f))
    }

    override fun setOnTabChangedListener(l: TabHost.OnTabChangeListener?) {
        outerListener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val manager = mFragmentManager ?: return
        val currentTag = currentTabTag
        var transaction: FragmentTransaction? = null
        // Fragments restored by the fragment manager are picked up; all but the current tab's are detached.
        for (tab in mTabs!!) {
            tab.fragment = manager.findFragmentByTag(tab.tag)
            val fragment = tab.fragment
            if (fragment != null && !fragment.isDetached) {
                if (tab.tag == currentTag) {
                    lastTab = tab
                } else {
                    transaction = (transaction ?: manager.beginTransaction()).detach(fragment)
                }
            }
        }
        mAttached = true
        transaction = switchTo(currentTag, transaction)
        if (transaction != null) {
            transaction.commit()
            manager.executePendingTransactions()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttached = false
    }

    override fun onTabChanged(tabId: String?) {
        if (mAttached) switchTo(tabId, null)?.commit()
        if (mTabsBuilt) outerListener?.onTabChanged(tabId)
    }

    /** Detaches the last tab's fragment and adds or attaches the one of [tag]; null when nothing changes. */
    private fun switchTo(tag: String?, transaction: FragmentTransaction?): FragmentTransaction? {
        val tab = mTabs!!.firstOrNull { it.tag == tag } ?: return transaction
        if (tab === lastTab) return transaction
        val manager = mFragmentManager!!
        val result = transaction ?: manager.beginTransaction()
        lastTab?.fragment?.let { result.detach(it) }
        val fragment = tab.fragment
        if (fragment == null) {
            val created = manager.fragmentFactory.instantiate(mContext.classLoader, tab.clss.name)
            tab.fragment = created
            result.add(containerId, created, tab.tag)
        } else {
            result.attach(fragment)
        }
        lastTab = tab
        return result
    }
}
