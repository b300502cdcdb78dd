/*
 * Hides the ticket animation view in the bound layout once an animator ends. It then removes
 * itself from that animator, so the callback does not run again if that animator is replayed.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.setInvisible
import com.cydeno.baazi.databinding.ManiaMmTicketCouponAnimationLayoutBinding

class TicketCouponAnimatorListener(
    private val binding: ManiaMmTicketCouponAnimationLayoutBinding,
    lifecycle: Lifecycle,
) : LifecycleAwareAnimatorListener(lifecycle) {

    override fun handleEnd(animation: Animator) {
        binding.ticketAnim.setInvisible()
        animation.removeListener(this)
    }
}
