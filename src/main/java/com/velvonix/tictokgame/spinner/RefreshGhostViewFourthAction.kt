/*
 * Callback that hides the ghost container and then emits the spinner model's streak as streak
 * state, using null when the fragment has no spinner model.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.utils.setInvisible

class RefreshGhostViewFourthAction(private val fragment: SpinnerDialogFragment): Function0<Unit> {

    override fun invoke() {
        refreshGhostViewFourthAction()
    }

    private fun refreshGhostViewFourthAction() {
        fragment.getBindingWrapper.ghostContainer.setInvisible()
        val viewModel = fragment.viewModel
        val spinnerModel = fragment.spinnerModel
        viewModel.emitStreakState(spinnerModel?.streak)
    }

}
