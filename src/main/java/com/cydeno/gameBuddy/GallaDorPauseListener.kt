/*
 * Copies pause and resume from the animator it listens to onto a second ValueAnimator, so both
 * pause and resume together.
 */
package com.cydeno.gameBuddy

import android.animation.Animator
import android.animation.ValueAnimator

class GallaDorPauseListener(private val animator: ValueAnimator) : Animator.AnimatorPauseListener {
    override fun onAnimationResume(animation: Animator) {
        animator.resume()
    }

    override fun onAnimationPause(animation: Animator) {
        animator.pause()
    }
}
