/*
 * Runnable that reveals a team card: running it shows the uncovered layout and hides the covered
 * image.
 */
package com.cydeno.gt.ui.fragment

import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gt.databinding.LayoutTeamCardBinding

/* class used to handle the flip animation */
internal class FlipAnimationRunnable(private val binding : LayoutTeamCardBinding) : Runnable {
    override fun run() {
        binding.clUncoveredCard.setVisible()
        binding.ivCoveredCard.setGone()
    }
}
