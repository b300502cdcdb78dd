/*
 * Turns app-shortcut outcomes into analytics events: each function puts its one string argument
 * into a one-key bundle under a fixed event name and posts it through EventX.
 */
package com.velvonix.tictokgame.appShortcuts

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

fun reportShortcutCrash(type: String) {
    val metaData = bundleOf("Type" to type)
    val event = AnalyticsEvent("App_Shortcut_Crashed", metaData)
    EventX.post(event)
}

fun reportShortcutSelected(optionName: String) {
    val metaData = bundleOf("Source" to optionName)
    val event = AnalyticsEvent("App_Icon_Shortcut_Selected", metaData)
    EventX.post(event)
}
