/*
 * Begins a ghost fly step. When invoked, it gives launchAfterBinding a GhostStep6Finish for the
 * same ghost, and that call decides when the finish runs.
 */
package com.velvonix.tictokgame.checkinFeature

private class GhostStep6Start(
    private val fragment: DailyCheckInDialogFragment,
    private val ghostView: DailyCheckInGhostView
) : () -> Unit {

    override fun invoke() {
        fragment.startGhostAnimationStep6()
    }

    private fun DailyCheckInDialogFragment.startGhostAnimationStep6() {
        launchAfterBinding(GhostStep6Finish(this, ghostView))
    }
}
