/*
 * Hides the bonus coins Lottie view from the binding once its animation ends, with the lifecycle
 * passed up to LifecycleAwareAnimatorListener.
 */
package com.cydeno.bridaVik.payins.wallet

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.bridaVik.databinding.AddCashSuccessAnimBinding

internal class AddCashSuccessAnimBonusComponentCoinsListener(
    private val binding: AddCashSuccessAnimBinding,
    lifecycle: Lifecycle,
) : LifecycleAwareAnimatorListener(lifecycle = lifecycle) {
    /**
     * Works on the binding's view rather than on the animator's target, so any animator wired to
     * this listener hides that view.
     */
    override fun handleEnd(animation: Animator) {
        setGone(view = binding.bonusIconCoinsLottie)
    }
}
