/*
 * Keeps the tab strip in step with pager scrolling, and ties the details screen's pull-to-refresh
 * to the pager state.
 */
package com.cydeno.arena.activities

import com.google.android.material.tabs.TabLayout
import com.cydeno.arena.databinding.ActivityArenaDetailsBinding

internal class ArenaDetailsSwipeRefreshListener(
    private val binding: ActivityArenaDetailsBinding,
    private val activity: ArenaDetailsActivity,
    layout: TabLayout,
) : TabLayout.TabLayoutOnPageChangeListener(layout) {
    // Pull-to-refresh is only allowed while the pager is idle
    override fun onPageScrollStateChanged(state: Int) {
        // State 0 is ViewPager's SCROLL_STATE_IDLE, so refresh is enabled only at rest and
        // disabled while dragging or settling.
        val disableRefresh = state != 0
        binding.swipeRefresh.isEnabled = !disableRefresh
    }
    override fun onPageSelected(position: Int) {
        // The super call moves the tab selection. Any running refresh spinner is then stopped once
        // a new page is selected.
        super.onPageSelected(position)
        if (activity.binding.swipeRefresh.isRefreshing) {
            activity.binding.swipeRefresh.isRefreshing = false
        }
    }
}
