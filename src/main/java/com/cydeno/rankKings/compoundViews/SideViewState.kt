/*
 * Closed set of modes for the header's side area; TopHeaderView.applyState branches on each
 * subclass, and only TimerRunning and VideoNudgeView carry data.
 */
package com.cydeno.rankKings.compoundViews

import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.videoNudge.VideoNudgeData

sealed class SideViewState {
    object Completed: SideViewState()
    object Live: SideViewState()
    class TimerRunning(
        val endTimeMillis: Long
    ): SideViewState()

    class VideoNudgeView(
        val nudgeData: VideoNudgeData?,
        val fragmentManager: FragmentManager,
        val pageName: String
    ) : SideViewState()

    object PrizesView: SideViewState()
}
