/*
 * Runs the given callback when an animator ends, which on Android also happens after a cancel.
 * Start and repeat events do nothing.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views

import android.animation.Animator

class TooltipEndListener(
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        onEnd()
    }

    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
