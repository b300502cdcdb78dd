package com.velvonix.tictokgame.ui.chatRoom

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller whose getVerticalSnapPreference() always yields SNAP_TO_START, aligning targets to the start.
 */
class ChatRoomFragmentTopSmoothScroller(activity: FragmentActivity) : LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
