/*
 * Makes a second ValueAnimator follow the lifecycle of the animator it listens to by copying
 * start, end and cancel onto it. On each repeat of the listened animator, the second one is
 * cancelled and started again from its beginning.
 */
package com.cydeno.gameBuddy

import android.animation.Animator
import android.animation.ValueAnimator

class GallaDorAnimatorListener(private val animator: ValueAnimator) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        animator.start()
    }

    override fun onAnimationEnd(animation: Animator) {
        animator.end()
    }

    override fun onAnimationCancel(animation: Animator) {
        animator.cancel()
    }

    override fun onAnimationRepeat(animation: Animator) {
        animator.cancel()
        animator.start()
    }

}
