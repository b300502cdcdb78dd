/*
 * Immutable reward card animation data: an integer reward type plus optional Lottie asset names,
 * an icon and texts, each of which may be null.
 */
package com.velvonix.tictokgame.checkinFeature.views

import com.velvonix.tictokgame.checkinFeature.database.Icon

data class CardAnimationDetails(
    val rewardType: Int,
    val lottieAsset: String?,
    val liveopsFlyLottie: String?,
    val finalLottieAsset: String?,
    val revealLottieAsset: String?,
    val rewardIcon: Icon?,
    val rewardText: String?,
    val rewardSubText: String?,
)
