/*
 * Waits 400 ms, then calls resetSpeakerAnimation on the view.
 */
package com.cydeno.floatingDashboard

import kotlinx.coroutines.delay

private suspend fun resetSpeakerAfterDelay(view: AudioChatControlCenterView) {
    delay(400)
    view.resetSpeakerAnimation()
}
