/*
 * Callback that passes a RefreshGhostViewSecondAction for this fragment to runWhenViewActive
 * instead of running it directly.
 */
package com.velvonix.tictokgame.spinner

class ShowGhostViewFromSecondAction(private val fragment: SpinnerDialogFragment): Function0<Unit> {

    override fun invoke() {
        showGhostViewFromSecondAction()
    }

    private fun showGhostViewFromSecondAction() {
        fragment.runWhenViewActive(RefreshGhostViewSecondAction(fragment))
    }

}
