/*
 * Begins a ghost fly step. When invoked, it hands a GhostStep4Finish built from the same ghost to
 * launchAfterBinding, so the finish runs whenever that method calls it.
 */
package com.velvonix.tictokgame.checkinFeature

private class GhostStep4Start(
    private val fragment: DailyCheckInDialogFragment,
    private val ghostView: DailyCheckInGhostView
) : () -> Unit {

    override fun invoke() {
        fragment.startGhostAnimationStep4()
    }

    private fun DailyCheckInDialogFragment.startGhostAnimationStep4() {
        launchAfterBinding(GhostStep4Finish(this, ghostView))
    }
}
