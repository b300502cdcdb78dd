/*
 * Begins a ghost fly step. When invoked, it passes a GhostStep8Finish for the same ghost to
 * launchAfterBinding, which then controls when the finish runs.
 */
package com.velvonix.tictokgame.checkinFeature

private class GhostStep8Start(
    private val fragment: DailyCheckInDialogFragment,
    private val ghostView: DailyCheckInGhostView
) : () -> Unit {

    override fun invoke() {
        fragment.startGhostAnimationStep8()
    }

    private fun DailyCheckInDialogFragment.startGhostAnimationStep8() {
        launchAfterBinding(GhostStep8Finish(this, ghostView))
    }
}
