/*
 * Hides the increase/decrease animation view from the binding once the arrow animation ends, with
 * the lifecycle passed up to LifecycleAwareAnimatorListener.
 */
package com.cydeno.bridaVik.payins.wallet

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.bridaVik.databinding.AddCashSuccessAnimBinding

internal class AddCashSuccessAnimArrowAnimListener(
    private val binding: AddCashSuccessAnimBinding,
    lifecycle: Lifecycle,
) : LifecycleAwareAnimatorListener(lifecycle = lifecycle) {
    /**
     * Takes no action on start, cancel or repeat events, since only the end hook is overridden.
     */
    override fun handleEnd(animation: Animator) {
        setGone(view = binding.incDecAnim)
    }
}
