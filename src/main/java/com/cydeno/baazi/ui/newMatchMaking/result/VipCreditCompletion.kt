package com.cydeno.baazi.ui.newMatchMaking.result

import com.velvonix.tictokgame.animation.AnimationCommand
import com.velvonix.tictokgame.animation.LottieDisplay

/**
 * Ends the VIP-credited step when its Lottie display has finished, so the next command starts.
 */
class VipCreditCompletion(private val command: AnimationCommand) : LottieDisplay.AnimationsComplete {
    override fun onComplete() {
        command.end2()
    }
}
