/*
 * Hides whichever Lottie view it was built with once the animation ends, so one class can serve
 * several bonus views.
 */
package com.cydeno.bridaVik.payins.wallet

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.setGone

internal class AddCashSuccessAnimBonusComponentListener(
    private val view: LottieAnimationView,
    lifecycle: Lifecycle,
) : LifecycleAwareAnimatorListener(lifecycle = lifecycle) {
    /**
     * The animation argument is ignored, and the hidden view is the constructor's one.
     */
    override fun handleEnd(animation: Animator) {
        setGone(view = view)
    }
}
