/*
 * When the animator it listens to ends, slides the Lottie view by the given offsets while fading
 * it out over 300 ms. It starts the Lottie reveal step, with the same completion callback, as that
 * fade begins.
 */
package com.velvonix.tictokgame.spinner

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

class LottieFadeOutEndListener(
    private val view: LottieAnimationView,
    private val translationX: Float,
    private val translationY: Float,
    private val animation: SpinnerStreakRewardAnimation,
    private val onFinished: () -> Unit
) : Animator.AnimatorListener {
  /**
   * The By calls add the offsets to the view's current translation instead of setting it, so
   * repeated runs move the view further.
   */
  override fun onAnimationEnd(animation: Animator) {
    view.animate()
        .setDuration(300)
        .translationXBy(translationX)
        .translationYBy(translationY)
        .alpha(0f)
        .withStartAction(LottieRevealRunnable(this.animation, onFinished))
        .start()
  }

  override fun onAnimationCancel(animation: Animator) { }
  override fun onAnimationRepeat(animation: Animator) { }
  override fun onAnimationStart(animation: Animator) { }
}
