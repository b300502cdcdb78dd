package com.velvonix.tictokgame.spinner.model

import com.velvonix.tictokgame.engagementNudge.RewardType

/**
 * The states that carry data are plain classes, so two instances with equal fields are never equal
 * to each other, unlike the data objects here.
 */
sealed class SpinnerAnimationState {
    data object SpinWheel : SpinnerAnimationState()

    class SpinnerResult(val rewardDetails: WinningRewardDetails) : SpinnerAnimationState()

    data object ShowRewardLocation : SpinnerAnimationState()

    class ShowReward(
        val animationDetails: AnimationDetails,
        val rewardType: RewardType,
        val isStreakReward: Boolean
    ) : SpinnerAnimationState()

    class ShowCard(
        val rewardDetails: WinningRewardDetails,
        val position: Int
    ) : SpinnerAnimationState()

    data object ShowStreak : SpinnerAnimationState()

    data object ShowStreakRewardLocation : SpinnerAnimationState()

    data object FinishAnimation : SpinnerAnimationState()

    class Introduction(val index: Int) : SpinnerAnimationState()
}
