/*
 * Makes the reward text root visible when the animator it listens to starts, so the view can stay
 * hidden until that animation begins; end, cancel and repeat do nothing.
 */
package com.velvonix.tictokgame.spinner

import android.animation.Animator
import com.velvonix.tictokgame.databinding.StreakRewardAnimLayoutBinding
import com.velvonix.tictokgame.utils.setVisible

class RewardRootStartListener(val binding: StreakRewardAnimLayoutBinding) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {
    binding.rewardText.clRoot.setVisible()
  }

  override fun onAnimationEnd(animation: Animator) { }
  override fun onAnimationCancel(animation: Animator) { }
  override fun onAnimationRepeat(animation: Animator) { }
}
