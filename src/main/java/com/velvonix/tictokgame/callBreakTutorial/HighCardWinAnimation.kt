/*
 * Fades the tutorial dialog in, then out, then calls startHand with the data and 2.
 */
package com.velvonix.tictokgame.callBreakTutorial

import com.velvonix.tictokgame.databinding.ActivityCallBreakTutorialBinding

/**
 * Handles animation: HIGH CARD WINS.
 */
internal fun CallBreakTutorialActivity.playHighCardWin(binding: ActivityCallBreakTutorialBinding, data: StartTutorialData) {
    AnimationHelper.fadeInView(
        binding.incDialog.clRoot,
        this,
    ) {
        // Nested in the fade-in callback, so the fade-out waits for the fade-in to finish.
        AnimationHelper.fadeOutAndRun(
            binding.incDialog.clRoot,
            this
        ) {
            startHand(data, 2)
        }
    }
}
