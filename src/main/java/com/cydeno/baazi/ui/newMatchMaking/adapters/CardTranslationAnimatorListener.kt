/*
 * Animator listener that, when a card animation finishes, calls
 * MatchMakingResultAdapter.translateCardElementsAt with a stored binding, translation and player
 * data, passing 0F as the third argument. End and cancel each carry their own set of these values,
 * so the two callbacks can be aimed at different cards.
 */
package com.cydeno.baazi.ui.newMatchMaking.adapters

import android.animation.Animator
import com.cydeno.baazi.databinding.ResultScreenScoreCardBinding
import com.cydeno.baazi.ui.newMatchMaking.result.PlayerData

class CardTranslationAnimatorListener(
    private val endTranslation: Float,
    private val endData: PlayerData,
    private val endBinding: ResultScreenScoreCardBinding,
    private val cancelTranslation: Float,
    private val cancelData: PlayerData,
    private val cancelBinding: ResultScreenScoreCardBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        MatchMakingResultAdapter.translateCardElementsAt(
            endBinding,
            endTranslation,
            0F,
            endData
        )
    }

    /**
     * On Android, cancelling an animator calls onAnimationCancel and then onAnimationEnd, so both
     * translations can run for one animation.
     */
    override fun onAnimationCancel(animation: Animator) {
        MatchMakingResultAdapter.translateCardElementsAt(
            cancelBinding,
            cancelTranslation,
            0F,
            cancelData
        )
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
