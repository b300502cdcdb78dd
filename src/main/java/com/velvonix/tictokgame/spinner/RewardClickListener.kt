package com.velvonix.tictokgame.spinner

import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.spinner.model.CompletionData

/**
 * Receives the clicked reward's completion data and its Lottie animation view.
 */
interface RewardClickListener {
    /** A streak reward was clicked: play its completion with the reward's [lottieView]. */
    fun onStreakCompletion(model: CompletionData, lottieView: LottieAnimationView)

    fun onRewardClicked(
        completionData: CompletionData,
        animationView: LottieAnimationView
    ) = onStreakCompletion(completionData, animationView)
}
