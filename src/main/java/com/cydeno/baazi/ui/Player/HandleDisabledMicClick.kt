/*
 * Shows a toast with the mic-disabled message, using BaseUI's application context rather than a
 * screen's context, so the caller passes no view.
 */
package com.cydeno.baazi.ui.Player

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.baazi.R

internal suspend fun handleDisabledMicClick() {
    CydenoToast.makeToast(
        BaseUI.application,
        getStringFromHelper(R.string.mic_disabled_message),
        0
    ).show()
}
