/*
 * Supplies the three tabs of a leaderboard's detail pager: a list page, a prize breakup page and
 * an info page, each built from the same leaderboard id. Positions are matched against
 * DetailedLeaderboardViewPagerPages numbers, and any other position falls back to the list page
 * and its title. Titles come from DetailedLeaderboardTabs values passed through
 * getStringFromHelper.
 */
package com.cydeno.leaderboard.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.leaderboard.ui.adapter.DetailedLeaderboardViewPagerPages.Info
import com.cydeno.leaderboard.ui.adapter.DetailedLeaderboardViewPagerPages.Leadeboard
import com.cydeno.leaderboard.ui.adapter.DetailedLeaderboardViewPagerPages.PrizeBreakUp
import com.cydeno.leaderboard.ui.fragment.newGenericLeaderboardInfoFragment
import com.cydeno.leaderboard.ui.fragment.newGenericLeaderboardListFragment
import com.cydeno.leaderboard.ui.fragment.newGenericLeaderboardPrizeBreakupFragment
import com.cydeno.leaderboard.ui.viewModel.DetailedLeaderboardTabs

class DetailedLeaderboardViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val leaderboardId: String?,
    private val useCentralLayout: Boolean
) :
    FragmentPagerAdapter(fragmentManager) {

    /**
     * FragmentPagerAdapter asks for a page only when it holds no fragment for that position, so
     * the id and layout flag are those given at construction.
     */
    override fun getItem(position: Int): Fragment {
        return when {
            position == Leadeboard.pageNumber -> {
                newGenericLeaderboardListFragment(leaderboardId, useCentralLayout)
            }
            position == PrizeBreakUp.pageNumber -> {
                newGenericLeaderboardPrizeBreakupFragment(leaderboardId)
            }
            position == Info.pageNumber -> {
                newGenericLeaderboardInfoFragment(leaderboardId)
            }
            else -> newGenericLeaderboardListFragment(leaderboardId, useCentralLayout)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return (when {
            position == Leadeboard.pageNumber -> {
                DetailedLeaderboardTabs.LEADERBOARD.value
            }
            position == PrizeBreakUp.pageNumber -> {
              DetailedLeaderboardTabs.PRIZE_BREAKUP.value
            }
            position == Info.pageNumber -> {
                DetailedLeaderboardTabs.INFO.value
            }
            else -> DetailedLeaderboardTabs.LEADERBOARD.value
        }).getStringFromHelper()
    }

    /**
     * This is fixed at three to match pages 0 to 2; adding a page to the enum needs this count and
     * both when blocks changed.
     */
    override fun getCount(): Int {
        return 3
    }
}
