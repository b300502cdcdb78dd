/*
 * Hides the VIP points icon Lottie view from the binding once its animation ends, with the
 * lifecycle passed up to LifecycleAwareAnimatorListener.
 */
package com.cydeno.bridaVik.payins.wallet

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.bridaVik.databinding.AddCashSuccessAnimBinding

internal class AddCashSuccessAnimVipPointsComponentListener(
    private val binding: AddCashSuccessAnimBinding,
    lifecycle: Lifecycle,
) : LifecycleAwareAnimatorListener(lifecycle = lifecycle) {
    /**
     * This targets vipPointsIconLottie, which is a separate view from the gems Lottie view that
     * the gems listener hides.
     */
    override fun handleEnd(animation: Animator) {
        setGone(view = binding.vipPointsIconLottie)
    }
}
