/*
 * Switches the launcher icon to the one that matches the stored theme setting. The disable and
 * enable calls only run when the installed icon differs from the selected one.
 */
package com.velvonix.tictokgame.utls

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.remote.retrofit.ThemeAppIcon
import com.velvonix.tictokgame.perferences.SharedPref

suspend fun applyThemeAppIcon() {
    try {
        val currentTheme = SharedPref.themeAppIcon2
        // Returns without changing anything when no application context is available.
        val context = BaseUI.application.applicationContext ?: return

        val currentAppIcon = Constants.getCurrentAppIcon(context)
        val selectedAppIcon = ThemeAppIcon.fromType(currentTheme)
        if (currentAppIcon != selectedAppIcon) {
            Constants.disableActivityIcon(currentAppIcon, context)
            Constants.enableActivityIcon(selectedAppIcon, context)
        }

    } catch (e: Exception) {
        // Exceptions are passed to Constants.processException instead of reaching the caller.
        Constants.processException(e)
    }
}
