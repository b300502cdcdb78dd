/*
 * Dismisses the text chat nudge popup after two seconds and clears the view's reference to it.
 */
package com.cydeno.floatingDashboard

import android.widget.PopupWindow
import kotlinx.coroutines.delay

private suspend fun dismissTextChatNudgeAfterDelay(
    window: PopupWindow,
    view: AudioChatControlCenterView
) {
    delay(2_000)
    window.dismiss()
    view.textNudgePopup = null
}
