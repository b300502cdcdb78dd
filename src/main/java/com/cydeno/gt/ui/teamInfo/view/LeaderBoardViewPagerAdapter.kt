/*
 * Supplies one pager page per team in teamList, each a LeaderBoardListFragment for that team's id
 * with the shared tournament, viewer team and past-tournament flag. FragmentStateAdapter creates
 * each page fragment on demand and keeps its saved state.
 */
package com.cydeno.gt.ui.teamInfo.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cydeno.gt.model.TeamConfig

class LeaderBoardViewPagerAdapter(
    fragment: Fragment, private val tournamentId: Int, private val myTeamId: String,
    private val fromPastTour: Boolean,
    private val teamList: List<TeamConfig>

) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return newLeaderBoardListFragment(tournamentId, teamList[position].teamId.toString(), myTeamId, fromPastTour)
    }

    override fun getItemCount(): Int {
        return teamList.size
    }

}
