/*
 * Forwards the low-ping flag unchanged to the view model's setLowPing.
 */
package com.cydeno.baazi.useCases

internal suspend fun AgoraUseCase.updateLowPing(lb: Boolean) {
    viewModel.setLowPing(lb)
}
