/*
 * Callback that makes the ghost container and custom view visible and plays the ghost animation.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.utils.setVisible

class HideGhostView(private val fragment: SpinnerDialogFragment) : Function0<Unit> {

    override fun invoke() {
        hideGhostView()
    }

    private fun hideGhostView() {
        fragment.getBindingWrapper.ghostContainer.setVisible()
        // ghostBinding must already be set, or this throws.
        fragment.ghostBinding!!.customView.setVisible()
        fragment.ghostBinding!!.lottie.playAnimation()
    }

}
