/*
 * Plays the VIP-credited step of the result animation. It takes the binding from
 * CreateResultAnimation, plays the sound, finds the player's row, animates its VIP points and
 * shows a Lottie dialog placed from that row's bounds. A missing binding or row ends the command
 * at once.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.graphics.Rect
import com.velvonix.tictokgame.animation.AnimationCommand
import com.velvonix.tictokgame.animation.LottieDisplay
import com.cydeno.baazi.ui.newMatchMaking.adapters.MatchMakingResultAdapter

class VipCreditedAnimationCommand(
    private val animation: CreateResultAnimation,
    private val holder: MatchMakingResultAdapter.ResultScoreCardViewHolder?,
    private val position: Int?,
    private val state: WinningWidgetState
) : AnimationCommand("vip"){

    /**
     * Set only after the dialog is shown.
     */
    private var display: LottieDisplay? = null

    override fun clear2() {
        super.clear2()
        // The dismiss is wrapped so that a failure cannot stop the reference below from being
        // cleared.
        runCatching {
            display?.dismissAllowingStateLoss()

        }
        display = null
    }

    override fun onStart2() {
        super.onStart2()
        val binding = animation.bindingProvider.invoke() ?: run {
            invokeDismiss()
            return
        }
        animation.soundHolder().playVipCreditedSound()
        // Without a passed-in holder, look the row up in the list by its position
        val holder = holder ?: run {
            val vh = position?.let { binding.playersList.findViewHolderForAdapterPosition(it) }
            vh as? MatchMakingResultAdapter.ResultScoreCardViewHolder
        }
        if(holder == null){
            animation.resetState()
            end2()
            return
        }
        val rect = Rect()
        holder.animateVIPPoints()
        // Fills rect with the row's visible bounds in global coordinates, which VipCreditedBuilder
        // turns into the dialog spec.
        holder.itemView.getGlobalVisibleRect(rect)
        val dp = VipCreditedBuilder(rect, animation.landscapeProvider.invoke() as Boolean).buildSpecs(state is WinningWidgetState.Winning)
        val callback = VipCreditCompletion(this)
        val display = LottieDisplay.newInstance(callback, dp)
        animation.resetState()
        animation.fragmentManager()?.let { display.show(it, null) }
        this.display = display
    }

    private fun invokeDismiss() {
        end2()
    }


}
