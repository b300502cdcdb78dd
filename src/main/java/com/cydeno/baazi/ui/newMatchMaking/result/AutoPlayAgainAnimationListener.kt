/*
 * Builds an animator listener that records the mm_auto_play_again event through the fragment's
 * trackEvent once its animation ends.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

private fun MatchMakingResultFragment.autoPlayAgainAnimationListener(): AnimatorListenerAdapter {
    return object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            trackEvent("mm_auto_play_again")
        }
    }
}
