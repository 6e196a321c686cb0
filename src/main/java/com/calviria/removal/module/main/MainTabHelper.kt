/*
 * Supplies the tab configuration MainActivity reads to build its tab host: the content container
 * id, the text color, and four arrays of fragment classes, normal icons, selected icons and title
 * strings. The arrays are indexed by tab position, so the same index must mean the same tab in
 * each. All four hold three entries in the order home, record, mine.
 */
package com.calviria.removal.module.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.BaseTabHelper
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.calviria.removal.R
import com.calviria.removal.module.home.HomeFragment
import com.calviria.removal.module.mine.MineFragment
import com.calviria.removal.module.record.RecordFragment

/**
 * MainActivity 的 tab切换的管理
 */
class MainTabHelper(tabHost: StableFragmentTabHost, fragmentManager: FragmentManager, context: Context) :
    BaseTabHelper(tabHost, fragmentManager, context, 0) {

    override val tabContentId: Int = R.id.tab_content

    override val tabTextColor: Int = context.getColor(R.color.bottom_tab_txt_color)

    /**
     * This order fixes the tab tags: HomeFragment gets "0", RecordFragment "1", MineFragment "2".
     * Reordering changes which ad switch TabChangeListener checks for each fragment.
     */
    override val tabClasses: Array<Class<*>> = mutableListOf<Class<*>>(
        HomeFragment::class.java,
        RecordFragment::class.java,
        MineFragment::class.java
    ).toTypedArray()

    override val tabIconsNormal: Array<Int> = arrayOf(
        R.drawable.ic_home_normal,
        R.drawable.ic_clean_normal,
        R.drawable.ic_mine_normal
    )

    /**
     * When this array is non-empty, the selected style uses styleWithSelectedIcon instead of
     * styleWithNormalIcon.
     */
    override val tabIconsSelected: Array<Int> = arrayOf(
        R.drawable.ic_home_focused,
        R.drawable.ic_clean_focused,
        R.drawable.ic_mine_focused
    )

    /**
     * MainActivity indexes this with the loop index over tabClasses, so it needs at least as many
     * entries.
     */
    override val tabTitles: Array<Int> = arrayOf(
        R.string.tab_home,
        R.string.wechat_clean,
        R.string.tab_mime
    )
}
