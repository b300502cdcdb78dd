/*
 * When the animator ends, the given LottieAnimationView is made invisible and the listener removes
 * itself from the finished animator.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.setInvisible

class TicketCouponViewHideListener(
    private val view: LottieAnimationView,
    lifecycle: Lifecycle,
): LifecycleAwareAnimatorListener(lifecycle) {

    override fun handleEnd(animation: Animator) {
        view.setInvisible()
        animation.removeListener(this)
    }
}
