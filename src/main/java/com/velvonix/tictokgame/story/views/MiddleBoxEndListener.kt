/*
 * Runs the optional onEnd callback when an animation ends, which Android also reports after a
 * cancel; the other callbacks are empty.
 */
package com.velvonix.tictokgame.story.views

import android.animation.Animator

class MiddleBoxEndListener(private val onEnd: (() -> Unit)?) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
