package com.velvonix.tictokgame.zoPlay.utils.homeScroll.anim

import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.dpToPx

/**
 * Keeps the last live ops items clear of the bottom bar while the live ops list is shown.
 * peekHeight is in dp.
 */
class ZoPlayBottomBarBehavior(private val liveOpsView: RecyclerView, private val peekHeight: Int) {

    fun onLiveOpsShown() {
        liveOpsView.updatePadding(bottom = dpToPx(peekHeight.toFloat()).toInt())
    }

    fun onLiveOpsHidden() {
        liveOpsView.updatePadding(bottom = 0)
    }
}
