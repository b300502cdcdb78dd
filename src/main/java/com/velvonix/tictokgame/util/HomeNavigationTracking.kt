package com.velvonix.tictokgame.util

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

/** Logs a move between screens of the home shell, from [from] to [to]. */
fun trackNavigation(from: String, to: String) {
    EventX.post(AnalyticsEvent("Navigation", bundleOf("from" to from, "to" to to)))
}
