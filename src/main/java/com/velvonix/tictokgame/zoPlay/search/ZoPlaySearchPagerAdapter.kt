package com.velvonix.tictokgame.zoPlay.search

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velvonix.tictokgame.fragments.ComingSoonFragment
import com.velvonix.tictokgame.zoPlay.search.cydenoTv.ZoPlaySearchCydenoTvFragment
import com.velvonix.tictokgame.zoPlay.search.games.ZoPlaySearchGamesFragment
import com.velvonix.tictokgame.zoPlay.search.models.VerticalType
import com.velvonix.tictokgame.zoPlay.search.models.ZoPlaySearchTabModel
import com.velvonix.tictokgame.zoPlay.search.social.ZoPlaySearchSocialFragment

/**
 * One search page per tab, by the tab's vertical: games, social or TV. Each page gets the starting
 * query and language code in its arguments ("query", "languageCode").
 */
class ZoPlaySearchPagerAdapter(
    activity: FragmentActivity,
    private val tabs: List<ZoPlaySearchTabModel>,
    private val startingQuery: String,
    private val languageCode: String,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val fragment = when (tabs[position].type) {
            VerticalType.GAMES -> ZoPlaySearchGamesFragment()
            VerticalType.SOCIAL -> ZoPlaySearchSocialFragment()
            VerticalType.WINZOTV -> ZoPlaySearchCydenoTvFragment()
            VerticalType.UNSUPPORTED -> ComingSoonFragment()
        }
        fragment.arguments = bundleOf("query" to startingQuery, "languageCode" to languageCode)
        return fragment
    }
}
