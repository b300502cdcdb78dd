/*
 * Starts the shimmer on both cards in turn: the first after 600 ms, the second 600 ms later.
 */
package com.cydeno.gt.ui.fragment

import kotlinx.coroutines.delay

suspend fun TeamSelectionFragment.handleInitialShimmerSequence() {
    // Exits at once if there is no binding.
    if (binding == null) return

    delay(600)
    requireBinding.firstCard.viewShimmer.showShimmer()
    delay(600)
    requireBinding.secondCard.viewShimmer.showShimmer()
}
