/*
 * Callback that hides the ghost container, then hands the current streak to the view model, which
 * receives null if no spinner model exists.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.utils.setInvisible

class RefreshGhostViewSecondAction(private val fragment: SpinnerDialogFragment) : Function0<Unit>{

    override fun invoke() {
        refreshGhostViewSecondAction()
    }

    private fun refreshGhostViewSecondAction(){
        fragment.getBindingWrapper.ghostContainer.setInvisible()
        val viewModel = fragment.viewModel
        val spinnerModel = fragment.spinnerModel
        viewModel.emitStreakState(spinnerModel?.streak)
    }
}
