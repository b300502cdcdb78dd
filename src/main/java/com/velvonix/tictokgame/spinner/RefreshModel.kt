/*
 * Callback that re-emits the spinner model's winning reward details as the spinner result, doing
 * nothing without a model.
 */
package com.velvonix.tictokgame.spinner

class RefreshModel(private val fragment: SpinnerDialogFragment) : Function0<Unit> {

    override fun invoke() = refreshModel()

    private fun refreshModel() {
        val spinnerModel = fragment.spinnerModel
        if (spinnerModel != null)
            fragment.viewModel.emitSpinnerResult(spinnerModel.wheelData.winningRewardDetails)
    }

}
