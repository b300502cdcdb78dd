/*
 * Tells DiffUtil how to match check-in cards across list updates.
 */
package com.velvonix.tictokgame.checkinFeature.widgets

import androidx.recyclerview.widget.DiffUtil
import com.velvonix.tictokgame.checkinFeature.views.utils.DailyCheckInCardUI

object CalendarCardDiffUtil : DiffUtil.ItemCallback<DailyCheckInCardUI>() {
    override fun areItemsTheSame(
        oldItem: DailyCheckInCardUI,
        newItem: DailyCheckInCardUI
    ): Boolean {
        // Identity is type plus status, so a card whose status changes counts as a removed item
        // and a new one, not an in-place change.
        return oldItem.type == newItem.type && (oldItem.state.status == newItem.state.status)
    }

    override fun areContentsTheSame(
        oldItem: DailyCheckInCardUI,
        newItem: DailyCheckInCardUI
    ): Boolean {
        return oldItem == newItem
    }
}
