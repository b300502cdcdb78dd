/*
 * Handles taps on the arena listing's top bar: every tap goes to the base handler first, and a
 * filter tap also posts an analytics event stamped with server time and opens the fragment's
 * filter bottom sheet.
 */
package com.cydeno.arena.ui.fragments

import android.content.Context
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.data.model.ActionType
import com.velvonix.tictokgame.data.model.ActivityAreaOfferModel
import com.velvonix.tictokgame.data.model.TopBarClickHandler
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.fragments.FilterBottomSheet
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

class ArenaListingFragmentActivityAreaHandler(
    private val fragment: ArenaListingFragment,
    context: Context,
    data: ActivityAreaOfferModel?
) : TopBarClickHandler(context, data) {

    override fun handleClick(topBarIconData: TopBarIconData) {
        // Base handling runs for every icon, including the filter icon, before the filter-specific
        // steps.
        super.handleClick(topBarIconData)
        if (topBarIconData.actionType == ActionType.FILTER.type) {
            val params =
                bundleOf("time_stamp" to ServerTime.getServerTimeMillis())
            EventX.post(
                AnalyticsEvent(
                    "GT_Tab_filters",
                    params
                )
            )
            val filterSheet = ArenaListingFragment.getFilterSheet(fragment)
            // A null sheet gives null == false, which is false, so nothing is shown; a sheet that
            // is already added is skipped too, so it is never shown twice.
            if (filterSheet?.isAdded == false) {
                filterSheet?.show(
                    fragment.requireActivity().supportFragmentManager,
                    FilterBottomSheet::class.simpleName
                )
            }
        }
    }
}
