/*
 * Tells the theme data listener the theme was shown. If themes should show, it waits one second,
 * logs the dismissal event only the first time (tracked by a stored flag), then dismisses the
 * rail.
 */
package com.velvonix.tictokgame.ui.baazi.adapters

import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import kotlinx.coroutines.delay

suspend fun ThemeContainerAdapter.dismissThemeRailAfterDelay() {
    themeDataListener?.onThemeDataShown()
    if (ThemeUtils.shouldShowTheme().not()) return
    delay(1000L)
    if (!SharedPref.isThemeRailDismissed) {
        EventX.post(AnalyticsEvent("CydeNo_Theme_rail_dismissed"))
        SharedPref.isThemeRailDismissed = true
    }
    this.dismissRail()
}
