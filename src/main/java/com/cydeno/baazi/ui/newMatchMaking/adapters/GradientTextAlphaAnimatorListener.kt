/*
 * When an animation ends or is cancelled, makes a card's gradientScoreText fully opaque and
 * removes the stored animator from the holder's runningAnimators list. Keeping that list limited
 * to running animators lets the holder stop only live ones. End and cancel each use their own
 * binding, holder and animator.
 */
package com.cydeno.baazi.ui.newMatchMaking.adapters

import android.animation.Animator
import android.animation.ValueAnimator
import com.cydeno.baazi.databinding.ResultScreenScoreCardBinding

class GradientTextAlphaAnimatorListener(
    private val endBinding: ResultScreenScoreCardBinding,
    private val endHolder: MatchMakingResultAdapter.ResultScoreCardViewHolder,
    private val endAnimator: ValueAnimator,
    private val cancelBinding: ResultScreenScoreCardBinding,
    private val cancelHolder: MatchMakingResultAdapter.ResultScoreCardViewHolder,
    private val cancelAnimator: ValueAnimator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        endBinding.gradientScoreText.alpha = 1F
        // Removes the animator stored in the constructor, not the animation argument passed to
        // this callback.
        endHolder.runningAnimators.remove(endAnimator)
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelBinding.gradientScoreText.alpha = 1F
        cancelHolder.runningAnimators.remove(cancelAnimator)
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
