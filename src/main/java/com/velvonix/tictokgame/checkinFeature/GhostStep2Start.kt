/*
 * Begins a ghost fly step. When invoked, it passes a GhostStep2Finish for the same ghost to the
 * fragment's launchAfterBinding, which decides when the finish runs.
 */
package com.velvonix.tictokgame.checkinFeature

private class GhostStep2Start(
    private val fragment: DailyCheckInDialogFragment,
    private val ghostView: DailyCheckInGhostView
) : () -> Unit {

    override fun invoke() {
        fragment.startGhostAnimationStep2()
    }

    private fun DailyCheckInDialogFragment.startGhostAnimationStep2() {
        launchAfterBinding(GhostStep2Finish(this, ghostView))
    }
}
