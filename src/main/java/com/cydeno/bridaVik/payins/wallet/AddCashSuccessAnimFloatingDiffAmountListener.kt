/*
 * Hides the floating difference-amount gradient text once its animation ends, with the lifecycle
 * passed up to LifecycleAwareAnimatorListener.
 */
package com.cydeno.bridaVik.payins.wallet

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.setGone

internal class AddCashSuccessAnimFloatingDiffAmountListener(
    private val view: GradientTextView,
    lifecycle: Lifecycle,
) : LifecycleAwareAnimatorListener(lifecycle = lifecycle) {
    /**
     * The view is fixed at construction, so each floating text needs its own listener.
     */
    override fun handleEnd(animation: Animator) {
        setGone(view = view)
    }
}
