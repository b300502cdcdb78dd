package com.velvonix.tictokgame.spinner

import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.spinner.model.CompletionData

/**
 * Receives the clicked reward's completion data and its Lottie animation view.
 */
interface RewardClickListener {
    fun onRewardClicked(
        completionData: CompletionData,
        animationView: LottieAnimationView
    )
}
