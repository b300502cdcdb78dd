/*
 * Brings the Lottie view to full opacity and scale over 600 ms, starting the final step as that
 * animation begins.
 */
package com.velvonix.tictokgame.spinner

internal class LottieRevealRunnable(val animation: SpinnerStreakRewardAnimation, val onFinished: ()-> Unit) : Runnable {
  override fun run() {
    animation.layoutBinding.lottie.animate()
        .alpha(1f)
        .scaleX(1f)
        .scaleY(1f)
        .setDuration(600)
        .withStartAction(LottieFinalRunnable(animation, onFinished))
        .start()
  }
}
