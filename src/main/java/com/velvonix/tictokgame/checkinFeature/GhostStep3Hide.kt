/*
 * Wraps one ghost step as a no-argument function. When invoked, it makes the ghost frame and the
 * ghost custom view visible and then starts the ghost animator.
 */
package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.utils.setVisible

private class GhostStep3Hide(
    private val fragment: DailyCheckInDialogFragment
) : () -> Unit {

    override fun invoke() {
        fragment.hideGhostViewsStep3()
    }

    private fun DailyCheckInDialogFragment.hideGhostViewsStep3() {
        binding.ghostViewFrame.setVisible()
        ghostBinding.customView.setVisible()
        ghostBinding.animator.start()
    }
}
