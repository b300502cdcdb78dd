/*
 * Keeps the tab strip in step with pager swipes through the base listener and adds two
 * swipe-refresh rules. Pull-to-refresh is enabled only on page 0. Any scroll-state change clears a
 * refresh indicator that is still showing.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import com.google.android.material.tabs.TabLayout
import com.cydeno.arena.databinding.ActivityDetailsSptBinding

class TabPageChangeListener(
    private val binding: ActivityDetailsSptBinding,
    private val activity: ArenaSPTDetailsActivity,
    tabLayout: TabLayout
) : TabLayout.TabLayoutOnPageChangeListener(tabLayout) {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val isFirstTab = position == 0
        binding.swipeRefresh.isEnabled = isFirstTab
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (activity.binding!!.swipeRefresh.isRefreshing) {
            activity.binding!!.swipeRefresh.isRefreshing = false
        }
    }
}
