/*
 * Hides the reward text's shimmer overlay when invoked, as a no-argument callback.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.utils.setGone

internal class HideShimmerOverlayAction(val animation: SpinnerStreakRewardAnimation) : () -> Unit {
  override fun invoke() {
    animation.layoutBinding.rewardText.shimmerOverlay.setGone()
  }

}
