/*
 * Hides a StrokeTextView with GONE, which also frees its layout space, once its animation ends or
 * is cancelled. The stored ValueAnimator is then removed from the holder's runningAnimators list.
 * End and cancel each use their own view, holder and animator.
 */
package com.cydeno.baazi.ui.newMatchMaking.adapters

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import com.velvonix.tictokgame.core.StrokeTextView

class VipPointsAnimatorListener(
    private val endView: StrokeTextView,
    private val endHolder: MatchMakingResultAdapter.ResultScoreCardViewHolder,
    private val endAnimator: ValueAnimator,
    private val cancelView: StrokeTextView,
    private val cancelHolder: MatchMakingResultAdapter.ResultScoreCardViewHolder,
    private val cancelAnimator: ValueAnimator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        endView.visibility = View.GONE
        endHolder.runningAnimators.remove(endAnimator)
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelView.visibility = View.GONE
        cancelHolder.runningAnimators.remove(cancelAnimator)
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
