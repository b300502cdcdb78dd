/*
 * Turns a carousel config's two sound URLs into sound players on the controller, and plays the
 * primary one at once if a show was requested before it existed and the lifecycle is at least
 * STARTED.
 */
package com.velvonix.tictokgame.zoPlay

import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.liveops.LiveOpsCarouselConfig

internal suspend fun applyConfigInScope(
    config: LiveOpsCarouselConfig,
    controller: ZoPlayLiveOpsCarouselController
) {
    val primaryUrl = config.openSoundUrl
    if (primaryUrl != null) {
        controller.primarySound = controller.downloadHelper.createSoundPlayer(
            context = controller.recyclerView.context,
            lifecycle = controller.lifecycle,
            soundUrl = primaryUrl
        )

        if (controller.pendingShow) {
            controller.pendingShow = false
            // The deferred show is consumed even below STARTED, so it is dropped rather than
            // retried.
            if (controller.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                controller.primarySound?.play()
            }
        }
    }

    val secondaryUrl = config.scrollSoundUrl
    if (secondaryUrl != null) {
        controller.secondarySound = controller.downloadHelper.createSoundPlayer(
            context = controller.recyclerView.context,
            lifecycle = controller.lifecycle,
            soundUrl = secondaryUrl
        )
    }

    // Null URLs are still stored here, while a null URL leaves the existing player untouched.
    controller.headerUrl = config.openSoundUrl
    controller.footerUrl = config.scrollSoundUrl
}
