/*
 * An animator listener that runs the supplied onEnd callback after the default end handling, every
 * time an attached animation ends.
 */
package com.cydeno.gameBuddy.compoundViews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class HostProfileCardFeedbackListener(
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        onEnd()
    }
}
