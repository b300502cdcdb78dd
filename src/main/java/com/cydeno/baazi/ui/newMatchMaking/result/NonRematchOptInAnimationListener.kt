/*
 * Builds an animator listener that records the Non_Rematch_Opt_In event through trackEvent once
 * its animation ends.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

private fun MatchMakingResultFragment.nonRematchOptInAnimationListener(): AnimatorListenerAdapter {
    return object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            trackEvent("Non_Rematch_Opt_In")
        }
    }
}
