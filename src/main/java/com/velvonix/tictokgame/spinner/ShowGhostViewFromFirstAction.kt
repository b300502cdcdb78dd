/*
 * Callback that hands a RefreshGhostViewAndModel for this fragment to runWhenViewActive rather
 * than running it directly.
 */
package com.velvonix.tictokgame.spinner

class ShowGhostViewFromFirstAction(private val fragment: SpinnerDialogFragment) : Function0<Unit> {

    override fun invoke() {
        showGhostViewFromFirstAction()
    }

    private fun showGhostViewFromFirstAction() {
        fragment.runWhenViewActive(RefreshGhostViewAndModel(fragment))
    }

}
