package com.cydeno.baazi.ui.Player

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.baazi.R

private suspend fun handleDisabledMicClick() {
    CydenoToast.makeText(
        BaseUI.getApplication(),
        getStringFromHelper(R.string.mic_disabled_message),
        0
    ).show()
}
