/*
 * Callback that hands a RefreshGhostViewFourthAction for this fragment to runWhenViewActive
 * instead of invoking it directly.
 */
package com.velvonix.tictokgame.spinner

class ShowGhostViewFromFourthAction(private val fragment: SpinnerDialogFragment): Function0<Unit> {

    override fun invoke() {
        showGhostViewFromFourthAction()
    }

    private fun showGhostViewFromFourthAction() {
        fragment.runWhenViewActive(RefreshGhostViewFourthAction(fragment))
    }

}
