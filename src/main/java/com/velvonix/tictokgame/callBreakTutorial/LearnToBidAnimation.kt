/*
 * Fades the tutorial dialog in, then shows the bids and fades the dialog out with 3000 and an
 * empty follow-up.
 */
package com.velvonix.tictokgame.callBreakTutorial

import com.velvonix.tictokgame.databinding.ActivityCallBreakTutorialBinding

/**
 * Handles animation: LEARN TO BID.
 */
internal fun CallBreakTutorialActivity.playLearnToBid(
    binding: ActivityCallBreakTutorialBinding,
    data: StartTutorialData
) {
    // The bids appear only after the fade-in ends.
    AnimationHelper.fadeInView(
        binding.incDialog.clRoot,
        this,
        endAction = {
            showBids(data)
            AnimationHelper.fadeOutAndRun(
                binding.incDialog.clRoot,
                this,
                3000
            ) {
            }

        })

}
