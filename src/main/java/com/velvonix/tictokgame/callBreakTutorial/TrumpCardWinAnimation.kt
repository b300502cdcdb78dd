/*
 * Fades the tutorial dialog in, then out with 4000, then disables animations and ends the tutorial
 * with false.
 */
package com.velvonix.tictokgame.callBreakTutorial

import com.velvonix.tictokgame.databinding.ActivityCallBreakTutorialBinding

/**
 * Handles animation: TRUMP CARD WIN.
 */
internal fun CallBreakTutorialActivity.playTrumpCardWin(binding: ActivityCallBreakTutorialBinding) {
    AnimationHelper.fadeInView(
        binding.incDialog.clRoot,
        this,
    ) {
        AnimationHelper.fadeOutAndRun(
            binding.incDialog.clRoot,
            this,
            4000
        ) {
            // Animations are disabled before endTutorial runs, and only after the fade-out
            // finishes.
            AnimationHelper.setAnimationsDisabled(true)
            viewModel.endTutorial(false)
        }
    }
}
