// Stand-in for the maker's unserved base library (com.welsalia.base): the base of a bottom-tab helper
// over a StableFragmentTabHost. It builds tab indicators (icon over title), restyles the tabs when the
// selection changes and passes the change on to an outer listener.
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager

/** [defaultTab] is the index of the tab selected at start. */
abstract class BaseTabHelper(
    val mTabHost: StableFragmentTabHost,
    val fragmentManager: FragmentManager,
    private val context: Context,
    val defaultTab: Int
) {

    /** Id of the view the tab fragments go into. */
    abstract val tabContentId: Int

    /** Color of the tab titles. */
    abstract val tabTextColor: Int

    /** Fragment class of each tab. */
    abstract val tabClasses: Array<Class<*>>

    abstract val tabIconsSelected: Array<Int>?

    abstract val tabIconsNormal: Array<Int>?

    /** String resources of the tab titles. */
    abstract val tabTitles: Array<Int>?

    /** Outer listener, told of every tab change after the tabs are restyled. */
    var outerListener: TabHost.OnTabChangeListener? = null

    /** Restyles every tab for the new selection, then tells [outerListener]. */
    val onTabChangeListener = TabHost.OnTabChangeListener { tabId ->
        val current = mTabHost.currentTab
        val hasSelectedIcons = !tabIconsSelected.isNullOrEmpty()
        for (index in 0 until mTabHost.tabWidget.tabCount) {
            if (hasSelectedIcons) styleWithSelectedIcon(index, index == current) else if (!tabIconsNormal.isNullOrEmpty()) styleWithNormalIcon(index, index == current)
        }
        outerListener?.onTabChanged(tabId)
    }

    /** A tab indicator: the icon [iconRes] over the title [titleRes], either may be absent. */
    fun createIndicator(titleRes: Int?, iconRes: Int?): View {
        val indicator = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(0, dp(6), 0, dp(6))
        }
        if (iconRes != null) {
            indicator.addView(ImageView(context).apply { setImageResource(iconRes) }, LinearLayout.LayoutParams(dp(24), dp(24)))
        }
        if (titleRes != null) {
            indicator.addView(TextView(context).apply {
                setText(titleRes)
                setTextColor(tabTextColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            })
        }
        return indicator
    }

    /** Styles tab [index] with its normal icon only: the unselected tabs are dimmed. */
    fun styleWithNormalIcon(index: Int, selected: Boolean) {
        val indicator = mTabHost.tabWidget.getChildTabViewAt(index) ?: return
        tabIconsNormal?.getOrNull(index)?.let { iconOf(indicator)?.setImageResource(it) }
        indicator.isSelected = selected
        indicator.alpha = if (selected) 1f else 0.5f
    }

    /** Styles tab [index] with its selected icon when [selected], else its normal icon. */
    fun styleWithSelectedIcon(index: Int, selected: Boolean) {
        val indicator = mTabHost.tabWidget.getChildTabViewAt(index) ?: return
        val icons = if (selected) tabIconsSelected else tabIconsNormal
        icons?.getOrNull(index)?.let { iconOf(indicator)?.setImageResource(it) }
        indicator.isSelected = selected
    }

    private fun iconOf(indicator: View): ImageView? =
        (indicator as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt).filterIsInstance<ImageView>().firstOrNull() }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
}
