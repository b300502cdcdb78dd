/*
 * Wraps a no-argument callback as an Animator listener that runs it only when an animation ends
 * and ignores start, cancel and repeat.
 */
package com.velvonix.tictokgame.checkinFeature.views

import android.animation.Animator

class AnimatorEndListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) = onEnd()
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
