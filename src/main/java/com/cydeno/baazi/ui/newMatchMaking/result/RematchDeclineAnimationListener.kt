/*
 * Builds an animator listener that records play_again_rematch_decline through trackEvent once its
 * animation ends.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

private fun MatchMakingResultFragment.rematchDeclineAnimationListener(): AnimatorListenerAdapter {
    return object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            trackEvent("play_again_rematch_decline")
        }
    }
}
