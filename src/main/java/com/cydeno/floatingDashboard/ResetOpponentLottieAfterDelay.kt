/*
 * Waits 400 ms, then calls resetOpponentLottie on the view.
 */
package com.cydeno.floatingDashboard

import kotlinx.coroutines.delay

private suspend fun resetOpponentLottieAfterDelay(view: AudioChatControlCenterView) {
    delay(400)
    view.resetOpponentLottie()
}
