/*
 * Carries the single Lottie icon view that DailyCheckInHandler draws status images and animations
 * into.
 */
package com.velvonix.tictokgame.checkinFeature.utils

import com.airbnb.lottie.LottieAnimationView

data class DailyCheckinViews(
    val icon: LottieAnimationView
)
