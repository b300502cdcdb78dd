/*
 * Fades a call-to-action button to full opacity and, on high-end spinner layouts only, runs a
 * shimmer over it once the 400 ms fade has finished.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.spinner.customBinding.HighEndSpinnerBindingWrapper
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.CydenoButton
import kotlinx.coroutines.delay

internal suspend fun CydenoButton.animateCta(fragment: SpinnerDialogFragment) {
    animate()
        .alpha(1f)
        .withEndAction { fragment.takeIf { it.isViewBound }?.run { alpha = 1f } }
        .setDuration(400L)
        .start()
    // Other binding wrappers get only the fade; the shimmer exists only on the high-end layout.
    val spinnerBinding = fragment.getBindingWrapper as? HighEndSpinnerBindingWrapper ?: return
    val shimmer = spinnerBinding.spinnerCtaShimmer
    delay(400L)
    shimmer.setVisible()
    shimmer.setValues(
        fragment.getShimmerPropertyOf().copy(onEnd = {
            takeIf { fragment.isViewBound }?.run {
                shimmer.setInvisible()
            }
        })
    )

}
