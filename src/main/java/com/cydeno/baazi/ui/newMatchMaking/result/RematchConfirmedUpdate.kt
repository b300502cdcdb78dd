/*
 * Once the fragment is resumed, swaps the rematch waiting view for the confirmed view, plays
 * confetti and then asks the host to show loading. The waiting animation is reset and
 * rematchDialogDismissed cleared first, and the divider gets a screen-width drawable for the
 * current orientation.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun MatchMakingResultFragment.rematchConfirmedUpdate() = withResumed {
    val adapterBinding = binding
    resetWaitingAnimation()
    rematchDialogDismissed = false
    adapterBinding.rematchWaitingStateViewGroup.setGone()
    adapterBinding.bottomDivider?.background = createScreenWidthDrawable(isLandscape())
    adapterBinding.rematchConfirmedStateViewGroup.setVisible()
    adapterBinding.confettiAnimation.addAnimatorListener(object : LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
        override fun handleEnd(animation: Animator) {
            // With animations disabled, loading waits 2000 ms (1000 × 2); otherwise it shows with
            // no delay.
            val delayTime = if (isAnimationsDisabled()) 1000L * 2 else 0L
            // Runs in the fragment's lifecycleScope, so the delayed call is cancelled if the
            // fragment is destroyed.
            lifecycleScope.launch {
                delay(delayTime)
                gameResultInterface?.showLoading()
            }
        }
    })
    adapterBinding.confettiAnimation.playAnimation()
}
