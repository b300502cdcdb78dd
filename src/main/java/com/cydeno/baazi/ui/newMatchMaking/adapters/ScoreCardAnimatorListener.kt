/*
 * Listener for a score card animation. At end or cancel it resets the coin icon's scale to 1 and
 * reports the holder and player data through onScoreCardAnimated. When the card belongs to the
 * current user and that user won, it calls end2 on animationCommand, both at start and again at
 * end or cancel. All callbacks reach the adapter through endAdapter.
 */
package com.cydeno.baazi.ui.newMatchMaking.adapters

import android.animation.Animator
import com.cydeno.baazi.databinding.ResultScreenScoreCardBinding
import com.cydeno.baazi.ui.newMatchMaking.result.PlayerData

class ScoreCardAnimatorListener(
    private val endBinding: ResultScreenScoreCardBinding,
    private val endData: PlayerData,
    private val endAdapter: MatchMakingResultAdapter,
    private val endHolder: MatchMakingResultAdapter.ResultScoreCardViewHolder,
    private val cancelBinding: ResultScreenScoreCardBinding,
    private val cancelData: PlayerData,
    cancelAdapter: MatchMakingResultAdapter,
    private val cancelHolder: MatchMakingResultAdapter.ResultScoreCardViewHolder,
    private val startData: PlayerData,
    startAdapter: MatchMakingResultAdapter
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Checked at start, so end2 runs as the winning card begins animating. For the same card
        // it may run a second time at end or cancel.
        if (startData.isCurrentUser && startData.isWinner) {
            endAdapter.animationCommand.end2()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        endBinding.coinIcon.scaleX = 1F
        endBinding.coinIcon.scaleY = 1F
        if (endData.isCurrentUser && endData.isWinner) {
            endAdapter.animationCommand.end2()
        }
        // Called last, after the coin scale is reset, so the listener receives the card in its
        // final state.
        endAdapter.listener.onScoreCardAnimated(endHolder, endData)
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelBinding.coinIcon.scaleX = 1F
        cancelBinding.coinIcon.scaleY = 1F
        if (cancelData.isCurrentUser && cancelData.isWinner) {
            endAdapter.animationCommand.end2()
        }
        endAdapter.listener.onScoreCardAnimated(cancelHolder, cancelData)
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
