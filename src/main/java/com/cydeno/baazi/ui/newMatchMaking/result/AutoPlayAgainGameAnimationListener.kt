/*
 * Builds an animator listener that, on animation end, passes mm_auto_play_again and the play-again
 * button's benefits data to onStartGameButtonAnimationEnd.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

private fun MatchMakingResultFragment.autoPlayAgainGameAnimationListener(state: NextMatchState): AnimatorListenerAdapter {
    return object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Requires a NextHigherBoot state; the cast throws for any other state, and null
            // benefits pass null data.
            val legacyMkCTA = (state as NextMatchState.NextHigherBoot).playAgainBtnInfo.actions.benefits
            onStartGameButtonAnimationEnd("mm_auto_play_again", legacyMkCTA?.data)
        }
    }
}
