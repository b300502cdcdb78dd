/*
 * Models the spinner animation as a closed set of steps. Steps with no data are objects, and the
 * others are classes that carry reward details, animation details, a card position or an index.
 * Because the class is sealed, a `when` over it can cover every case without an else branch.
 */
package com.velvonix.tictokgame.spinner.model

import com.velvonix.tictokgame.engagementNudge.RewardType

sealed class SpinnerAnimationState {
    data object SpinWheel : SpinnerAnimationState()

    /**
     * This is a plain class, not a data class, so two instances holding equal details are still
     * not equal.
     */
    class SpinnerResult(val rewardDetails: WinningRewardDetails) : SpinnerAnimationState() {
        /**
         * Returns the same reference as rewardDetails.
         */
        val details: WinningRewardDetails get() = rewardDetails
    }

    data object ShowRewardLocation : SpinnerAnimationState()

    class ShowReward(
        val animationDetails: AnimationDetails,
        val rewardType: RewardType,
        val isStreakReward: Boolean
    ) : SpinnerAnimationState() {
        /**
         * Reads the same value as isStreakReward.
         */
        val hasStreak: Boolean get() = isStreakReward
    }

    class ShowCard(
        val rewardDetails: WinningRewardDetails,
        val position: Int
    ) : SpinnerAnimationState() {
        /**
         * Returns the same reference as rewardDetails.
         */
        val details: WinningRewardDetails get() = rewardDetails
    }

    data object ShowStreak : SpinnerAnimationState()

    data object ShowStreakRewardLocation : SpinnerAnimationState()

    data object FinishAnimation : SpinnerAnimationState()

    /**
     * Equality is by identity, so two Introduction states with the same index are not equal.
     */
    class Introduction(val index: Int) : SpinnerAnimationState()
}
