package com.velvonix.tictokgame

import com.velvonix.tictokgame.ui.topPopup.TopPopup

/**
 * Suspend extension on AppApplication that only delegates to TopPopup.registerActivityCallbacks().
 */
internal suspend fun AppApplication.registerTopPopupCallbacks() {
    TopPopup.registerActivityCallbacks()
}
