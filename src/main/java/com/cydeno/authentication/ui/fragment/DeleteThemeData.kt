/*
 * Deletes stored theme data through ThemeUtils, only when that data is reported present.
 */
package com.cydeno.authentication.ui.fragment

import com.velvonix.tictokgame.util.ThemeUtils

suspend fun deleteThemeData() {
    if (ThemeUtils.isThemeDataPresent()) {
        ThemeUtils.deleteThemeData()
    }
}
