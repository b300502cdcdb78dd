/*
 * Describes the two kinds of spinner ghost-view command as a sealed hierarchy. One carries what is
 * needed to inflate a view: reward type, fly URL and view info. The other carries an integer type
 * and a listener for animating it.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.animation.GhostViewListener
import com.velvonix.tictokgame.engagementNudge.RewardType

sealed class SpinnerGhostView {
    data class InflateView(
        val rewardType: RewardType,
        val flyUrl: String,
        val data: GhostViewInfo,
    ) : SpinnerGhostView() {
        /**
         * These are read-only aliases of data and flyUrl, declared in the class body, so they add
         * nothing to equality or copy.
         */
        val info: GhostViewInfo get() = data
        val lottieUrl: String get() = flyUrl
    }

    data class AnimateView(
        val type: Int,
        val listener: GhostViewListener,
    ) : SpinnerGhostView() {
        /**
         * Unlike InflateView, the reward type here is a plain Int, exposed as an alias of type.
         */
        val rewardType: Int get() = type
        val animationData: GhostViewListener get() = listener
    }
}
