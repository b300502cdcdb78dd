/*
 * Waits 400 ms, then calls resetUserMicLottie on the view.
 */
package com.cydeno.floatingDashboard

import kotlinx.coroutines.delay

private suspend fun resetUserMicLottieAfterDelay(view: AudioChatControlCenterView) {
    delay(400)
    view.resetUserMicLottie()
}
