/*
 * Defines a closed set of ghost-view commands. AnimateView carries an animation type, a listener
 * and an optional view. InflateView carries the reward type, Lottie sources, ghost-view data and
 * card type.
 */
package com.velvonix.tictokgame.checkinFeature

import android.view.View
import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.animation.GhostViewListener
import com.velvonix.tictokgame.engagementNudge.RewardType

sealed class DailyCheckInGhostView{
    data class AnimateView(val type: Int, val listener: GhostViewListener,val view:View?): DailyCheckInGhostView()
    data class InflateView(val rewardType: RewardType, val flyLottieUrl: String, val finalLottie: String?, val revealLottieAsset: String?, val data: GhostViewInfo, val cardType: Int):DailyCheckInGhostView()
}
