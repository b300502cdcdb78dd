/*
 * Starts the held ValueAnimator when the animator it listens to ends, chaining one animation after
 * another; start, cancel and repeat events do nothing.
 */
package com.velvonix.tictokgame.spinner

import android.animation.Animator
import android.animation.ValueAnimator

class RestartAnimatorEndListener(val valueAnimator: ValueAnimator) : Animator.AnimatorListener {
  override fun onAnimationEnd(animation: Animator) {
    valueAnimator.start()
  }

  override fun onAnimationStart(animation: Animator) { }
  override fun onAnimationCancel(animation: Animator) { }
  override fun onAnimationRepeat(animation: Animator) { }
}
