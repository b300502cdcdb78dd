/*
 * Builds one CentralLeaderboardListFragment page per tab item, with the tab's title as the page
 * title.
 */
package com.cydeno.leaderboard.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cydeno.leaderboard.ui.fragment.CentralLeaderboardListFragment
import com.cydeno.leaderboard.ui.models.LeaderboardTabDataItem

class FormatLeaderboardsViewPagerAdapter(
    fragmentManager: FragmentManager,
    dataList: List<LeaderboardTabDataItem>
): FragmentPagerAdapter(fragmentManager) {

    /**
     * Count, titles and pages all index this same list, so position n always refers to one tab.
     */
    private val tabList = dataList

    override fun getCount(): Int {
       return tabList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
       return tabList[position].title
    }

    override fun getItem(position: Int): Fragment {
        // A tab with null banners gets an empty list, so its page shows the tab's empty-screen
        // message.
        return CentralLeaderboardListFragment.newInstance(
                leaderBoardList = tabList[position].banners ?: arrayListOf(),
                emptyListMessage = tabList[position].emptyScreenMessage,
        )
    }
}
