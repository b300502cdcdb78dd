/*
 * Waits one second, then applies the controller's shimmer to the view if it is non-null.
 */
package com.velvonix.tictokgame.zoPlay

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun scheduleShimmerAfterDelay(
    view: View?,
    controller: ZoPlayLiveOpsCarouselController
) {
    delay(1000L)
    view?.let { controller.applyShimmer(it) }
}
