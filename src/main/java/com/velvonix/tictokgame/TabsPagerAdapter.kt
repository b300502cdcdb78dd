/*
 * Feeds a ViewPager2 one BootSectionTabFragment per tab config, choosing quick-match or
 * challenge-friends mode from each config's tabId; the page count equals the config list size.
 */
package com.velvonix.tictokgame

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velvonix.tictokgame.ui.baazi.gameConfig.BootSectionTabFragment
import com.velvonix.tictokgame.ui.baazi.gameConfig.BootTabs
import com.velvonix.tictokgame.ui.baazi.gameConfig.TabConfigData

class TabsPagerAdapter(
    fragment: Fragment,
    val tabConfigs: List<TabConfigData>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = tabConfigs.size

    /**
     * Any tabId other than the two BootTabs ids throws, so every config passed in must use one of
     * them.
     */
    override fun createFragment(position: Int): Fragment {
        val tabId = tabConfigs[position].tabId
        return when (tabId) {
            BootTabs.QUICK_MATCH.id -> {
                // quick match
                BootSectionTabFragment.newInstance(isQuickMatch = true)
            }
            BootTabs.CHALLENGE_FRIENDS.id -> {
                // challenge friend
                BootSectionTabFragment.newInstance(isQuickMatch = false)
            }
            else -> {
                throw RuntimeException("Invalid TabId")
            }
        }
    }
}
