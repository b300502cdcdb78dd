/*
 * Hides a finished amount text view, then dismisses the animation if that view is the last amount
 * the data calls for.
 */
package com.cydeno.bridaVik.payins.wallet

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.StrokeTextView
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.setGone

internal class AddCashSuccessAnimAnimateWalletComponentAddAmountListener(
    private val view: StrokeTextView,
    private val anim: AddCashSuccessAnim,
    lifecycle: Lifecycle,
) : LifecycleAwareAnimatorListener(lifecycle = lifecycle) {
    override fun handleEnd(animation: Animator) {
        setGone(view = view)
        // The order is add-cash, then bonus, then VIP points. For example, with a non-positive
        // bonus and isGlobalWithPositiveAmount false for VIP points, dismissal happens right after
        // the add-cash amount ends. Once the VIP points amount ends, dismissal always happens.
        if (view == anim.addCashAddAmount && !anim.isPositiveAmount(amount = anim.data.youGetInBonus) && !anim.isGlobalWithPositiveAmount(anim.data.youGetInVipPoints)) {
            anim.dismiss()
        } else if (view == anim.bonusAddAmount && !anim.isGlobalWithPositiveAmount(anim.data.youGetInVipPoints)) {
            anim.dismiss()
        } else if (view == anim.vipPointsAddAmount) {
            anim.dismiss()
        }
    }
}
