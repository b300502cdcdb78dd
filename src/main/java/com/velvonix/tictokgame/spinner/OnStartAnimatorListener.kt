/*
 * Animator listener that runs the optional action when an animation starts; end, cancel and repeat
 * events are ignored.
 */
package com.velvonix.tictokgame.spinner

import android.animation.Animator

class OnStartAnimatorListener(private val action: (() -> Unit)?) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        action?.invoke()
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
