/*
 * When a score animation ends or is cancelled, writes the player's final score directly into
 * gradientScoreText. The text then shows the real score whatever value the animation had reached.
 * The matching stored animator is also removed from endHolder's runningAnimators list.
 */
package com.cydeno.baazi.ui.newMatchMaking.adapters

import android.animation.Animator
import com.cydeno.baazi.databinding.ResultScreenScoreCardBinding
import com.cydeno.baazi.ui.newMatchMaking.result.PlayerData

class ScoreTextAnimatorListener(
    private val endBinding: ResultScreenScoreCardBinding,
    private val endData: PlayerData,
    private val endHolder: MatchMakingResultAdapter.ResultScoreCardViewHolder,
    private val endAnimator: Animator,
    private val cancelBinding: ResultScreenScoreCardBinding,
    private val cancelData: PlayerData,
    cancelHolder: MatchMakingResultAdapter.ResultScoreCardViewHolder,
    private val cancelAnimator: Animator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        endBinding.gradientScoreText.text = endData.score
        endHolder.runningAnimators.remove(endAnimator)
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelBinding.gradientScoreText.text = cancelData.score
        // Removes the cancel animator from endHolder's list; the cancelHolder parameter is not
        // stored as a field.
        endHolder.runningAnimators.remove(cancelAnimator)
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
