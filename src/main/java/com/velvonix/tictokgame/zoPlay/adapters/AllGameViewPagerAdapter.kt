/*
 * Supplies the pages of a tab pager, one fragment per entry in tabList, picked by that entry's
 * TabType. State saving, the weak position lookup and resuming only the current page come from
 * BaseFragmentStatePagerAdapter.
 */
package com.velvonix.tictokgame.zoPlay.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.utils.prefetchViewHolder.ZoPlayScreenType
import com.velvonix.tictokgame.zoPlay.ZoPlayFragment
import com.velvonix.tictokgame.zoPlay.models.network.GameTabData
import com.velvonix.tictokgame.zoPlay.models.network.TabType
import com.cydeno.arena.singlePlayerTournament.ui.ArenaSPTListingFragment
import com.cydeno.gt.ui.fragment.TeamBattleFragment

class AllGameViewPagerAdapter(
    fm: FragmentManager,
    private val tabList: List<GameTabData>
) : BaseFragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = tabList.size

    override fun getItem(position: Int): Fragment {
        // The when is an expression with no else branch, so it must cover every TabType value and
        // a new value won't compile until it gets a branch here. A new fragment instance is built
        // on each call.
        return when (tabList[position].type) {
            TabType.ALL_GAMES -> ZoPlayFragment.newInstance(ZoPlayScreenType.GAME)
            TabType.WW -> TeamBattleFragment.newInstance()
            TabType.TOURNAMENT -> ArenaSPTListingFragment.newInstance()
        }
    }
}
