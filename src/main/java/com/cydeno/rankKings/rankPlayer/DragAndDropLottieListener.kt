/*
 * Shows a blocking overlay while a gesture animation plays, then hides both the overlay and the
 * swipe-gesture Lottie view when it ends, through the start and end hooks of
 * LifecycleAwareAnimatorListener.
 */
package com.cydeno.rankKings.rankPlayer

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.databinding.RkRankPlayerFragmentBinding

class DragAndDropLottieListener(
  private val binding: RkRankPlayerFragmentBinding,
  lifecycle: Lifecycle
) : LifecycleAwareAnimatorListener(lifecycle) {

  override fun handleStart(animation: Animator) {
    binding.blockingOverlay.setVisible()
    binding.blockingOverlay.setCydenoClickListener(null)
  }

  override fun handleEnd(animation: Animator) {
    // The Lottie view stays gone after this; nothing in this class shows it again.
    binding.swipeGestureLottie.setGone()
    binding.blockingOverlay.setGone()
  }

}
