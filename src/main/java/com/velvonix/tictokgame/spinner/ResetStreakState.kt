/*
 * Callback that makes the view model emit its finish-animation event, used as
 * StartStreakAnimation's onShown.
 */
package com.velvonix.tictokgame.spinner

class ResetStreakState(private val fragment: SpinnerDialogFragment): Function0<Unit> {

   override fun invoke() {
       resetStreakState()
   }

    private fun resetStreakState() {
        fragment.viewModel.emitFinishAnimation()
    }
}
