package com.velvonix.tictokgame.activities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.GlobalTabsProperties.TabType
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.zoPlay.adapters.BaseFragmentStatePagerAdapter

class ViewPagerAdapter(fm: FragmentManager, pagerCallBack: ViewPagerCallBack, tabList: ArrayList<TabType>) :
    BaseFragmentStatePagerAdapter(fm) {

    interface ViewPagerCallBack {
        fun createFragment(tabType: TabType): BaseFragment
        fun getTabTitle(tabType: TabType): CharSequence = getPageTitle(tabType)

        /** The title of the page of [tabType]. */
        fun getPageTitle(tabType: TabType): CharSequence

        /** The fragment at [position] of the pager, if made. */
        fun getFragment(position: Int): BaseFragment? = null

        /** The index of the games (MelvoNor) tab, -1 when there is none. */
        fun getBaaziTabIndex(): Int = -1

        /** Whether the home pages scroll. */
        fun isScrollEnabled(): Boolean = false
    }

    private val callBack: ViewPagerCallBack = pagerCallBack

    /**
     * Positions passed to getItem and getPageTitle index straight into this list, so its size must
     * match what getCount last reported or the lookup throws.
     */
    var tabs: ArrayList<TabType> = tabList

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        val tabType = tabs[position]
        return callBack.getTabTitle(tabType)
    }

    override fun getItem(position: Int): Fragment {
        val tabType = tabs[position]
        return callBack.createFragment(tabType)
    }
}
