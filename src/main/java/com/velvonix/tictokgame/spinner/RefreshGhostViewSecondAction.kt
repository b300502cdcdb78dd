package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.utils.setInvisible

class RefreshGhostViewSecondAction(private val fragment: SpinnerDialogFragment) : Function0<Unit>{

    override fun invoke() {
        refreshGhostViewSecondAction()
    }

    /**
     * Same steps as RefreshGhostViewAndModel: hide the ghost frame, then emit the streak, or null
     * without a model.
     */
    private fun refreshGhostViewSecondAction(){
        fragment.getBindingWrapperOf().ghostViewFrame.setInvisible()
        val viewModel = fragment.getViewModelOf()
        val spinnerModel = fragment.getSpinnerModelOf()
        viewModel.emitStreakState(spinnerModel?.streak)
    }
}
