/*
 * Ends a ghost fly step as a no-argument function. When invoked, it makes the ghost frame
 * invisible and passes the ghost's view to triggerFlyFinished.
 */
package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.utils.setInvisible

internal class GhostStep6Finish(
    private val fragment: DailyCheckInDialogFragment,
    private val ghostView: DailyCheckInGhostView
) : () -> Unit {

    override fun invoke() {
        fragment.finishGhostAnimationStep6()
    }

    private fun DailyCheckInDialogFragment.finishGhostAnimationStep6() {
        with(binding) {
            ghostViewFrame.setInvisible()
            // The ghost must be an AnimateView; with any other subtype the cast throws
            // ClassCastException before the finish is reported.
            val view = (ghostView as DailyCheckInGhostView.AnimateView).view
            triggerFlyFinished(view)
        }
    }
}
