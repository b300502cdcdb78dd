/*
 * Adds two actions to the shared top bar click handling for the arena listing screen. A filter
 * click logs an analytics event stamped with server time and shows the fragment's filter sheet. A
 * code authentication click logs the icon's own event title and passes control to the fragment.
 */
package com.cydeno.arena.singlePlayerTournament.ui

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

/**
 * Top bar click handler that, after the base handling, opens the filter sheet
 * and forwards code authentication clicks to [ArenaSPTListingFragment].
 */
class ActivityAreaTopBarClickHandler(
    private val fragment: ArenaSPTListingFragment,
    context: Context,
    model: ActivityAreaOfferModel
) : TopBarClickHandler(context, model) {

    override fun handleClick(topBarIconData: TopBarIconData) {
        // The base handling runs first for every action type, so these branches only add to it;
        // any other action type gets the base handling alone.
        super.handleClick(topBarIconData)
        when (topBarIconData.actionType) {
            ActionType.FILTER.type -> {
                val bundle = bundleOf("time_stamp" to ServerTime.getServerTimeMillis())
                EventX.post(AnalyticsEvent("GT_Tab_filters", bundle))
                // Nothing happens if the fragment has no filter sheet, and the isAdded check keeps
                // a second tap from showing a sheet that is already attached.
                fragment.filterSheet?.let { bottomSheet ->
                    if (!bottomSheet.isAdded) bottomSheet.show(
                        /* manager = */ fragment.requireActivity().supportFragmentManager,
                        /* tag = */ FilterBottomSheet::class.simpleName
                    )
                }
            }
            ActionType.CODE_AUTH.type -> {
                EventX.post(AnalyticsEvent(topBarIconData.eventTitle))
                fragment.onPrivateTourCodeRequested()
            }
        }
    }
}
