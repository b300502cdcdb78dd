/*
 * Ends a ghost fly step as a no-argument function. When invoked, it makes the ghost frame
 * invisible and reports the finished fly with the ghost's view.
 */
package com.velvonix.tictokgame.checkinFeature

import com.velvonix.tictokgame.utils.setInvisible

internal class GhostStep8Finish(
    private val fragment: DailyCheckInDialogFragment,
    private val ghostView: DailyCheckInGhostView
) : () -> Unit {

    override fun invoke() {
        fragment.finishGhostAnimationStep8()
    }

    private fun DailyCheckInDialogFragment.finishGhostAnimationStep8() {
        with(binding) {
            ghostViewFrame.setInvisible()
            // The cast accepts only an AnimateView ghost; any other DailyCheckInGhostView subtype
            // throws ClassCastException.
            val view = (ghostView as DailyCheckInGhostView.AnimateView).view
            triggerFlyFinished(view)
        }
    }
}
