package com.velvonix.tictokgame.compundViews

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.velvonix.tictokgame.GlobalTabsProperties
import com.google.android.material.tabs.TabLayout

/**
 * The home's top tabs: one tab per page of the home pager, titled with each tab type's name.
 */
class HomeTabs @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /** Ties the tabs to the pager: a tab per page, and selecting one shows the other. */
    fun setupViewPager(viewPager: ViewPager) {
        setupWithViewPager(viewPager)
    }

    /** Titles the tab at each position with the name given for the tab type at that position. */
    fun setTabTitles(
        tabTypes: List<GlobalTabsProperties.TabType>,
        tabTypeNames: Map<GlobalTabsProperties.TabType, String>
    ) {
        tabTypes.forEachIndexed { index, tabType ->
            getTabAt(index)?.text = tabTypeNames[tabType] ?: tabType.name
        }
    }
}
