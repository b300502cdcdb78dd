/*
 * Last step of the reward chain: passes the completion callback to the reward text animation, then
 * plays and shows the Lottie view.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.utils.setVisible

internal class LottieFinalRunnable(val animation: SpinnerStreakRewardAnimation, val onFinished: () -> Unit) : Runnable {
  override fun run() {
    animation.animateRewardText(onFinished = onFinished)
    animation.layoutBinding.lottie.playAnimation()
    animation.layoutBinding.lottie.setVisible()
  }
}
