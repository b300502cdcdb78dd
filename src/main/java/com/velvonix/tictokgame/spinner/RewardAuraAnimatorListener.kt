package com.velvonix.tictokgame.spinner

import android.animation.Animator

/**
 * Animation listener that reports the winning reward to the spinner's listener once the aura animation ends
 * @property view The `SpinnerView` instance this class is bound to
 */
internal class RewardAuraAnimatorListener(private val view : SpinnerView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * Reports only on normal end; start, repeat and cancel do nothing here. With no listener set,
     * the win is silently dropped.
     */
    override fun onAnimationEnd(animation: Animator) {
        // The index passed is always the same details' rewardIndex.
        view.listener?.onRewardWon(
            view.wheelData.winningRewardDetails,
            view.wheelData.winningRewardDetails.rewardIndex
        )
    }

    override fun onAnimationCancel(animation: Animator) {}
}
