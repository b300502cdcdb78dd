/*
 * Callback that emits the spinner model's streak, or null without a model, leaving the ghost
 * container's visibility unchanged.
 */
package com.velvonix.tictokgame.spinner

class RefreshGhostViewThirdAction(private val fragment: SpinnerDialogFragment): Function0<Unit> {

    override fun invoke() {
        refreshGhostViewThirdAction()
    }

    private fun refreshGhostViewThirdAction() {
        val viewModel = fragment.viewModel
        val spinnerModel = fragment.spinnerModel
        viewModel.emitStreakState(spinnerModel?.streak)
    }

}
