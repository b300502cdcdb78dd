/*
 * Implements SaveLogsListener by posting each log as a debug-logs analytics event on EventX, with
 * the tag and message packed as the only Bundle entry.
 */
package com.cydeno.baazi.ui.Player

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.analytics.EventType
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.LogCydeNoAnalyticsEvent
import com.cydeno.corelib.SaveLogsListener

class PlayerViewModelSaveLogsListener : SaveLogsListener {

    override fun saveLog(eventName: String, tag: String, message: String) {
        EventX.post(LogCydeNoAnalyticsEvent(EventType.DEBUG_LOGS.type, eventName, bundleOf(tag to message)))
    }

}
