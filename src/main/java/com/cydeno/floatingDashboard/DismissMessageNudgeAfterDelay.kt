/*
 * Waits the given delay, dismisses the message nudge popup, then clears the view's reference to
 * it.
 */
package com.cydeno.floatingDashboard

import android.widget.PopupWindow
import kotlinx.coroutines.delay

private suspend fun dismissMessageNudgeAfterDelay(
    delayMillis: Long,
    window: PopupWindow,
    view: AudioChatControlCenterView
) {
    delay(delayMillis)
    window.dismiss()
    view.messageNudgePopup = null
}
