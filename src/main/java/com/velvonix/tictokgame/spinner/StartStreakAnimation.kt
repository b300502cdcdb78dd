/*
 * Callback that, only while the fragment's view is bound, shows the streak view and passes
 * ResetStreakState to run once it is shown.
 */
package com.velvonix.tictokgame.spinner

class StartStreakAnimation(private val fragment: SpinnerDialogFragment): Function0<Unit> {

    override fun invoke() {
        startStreakAnimation()
    }

    private fun startStreakAnimation() {
        fragment.takeIf { it.isViewBound }?.run {
            getBindingWrapper.streakView.showStreak(
                onShown = ResetStreakState(fragment)
            )
        }
    }
}
