/*
 * Runs the given callback when an animation ends, leaving other animator events to the adapter's
 * empty defaults.
 */
package com.velvonix.tictokgame.engagementNudge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ShrinkCenterViewsListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
