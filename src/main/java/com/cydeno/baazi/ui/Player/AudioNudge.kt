package com.cydeno.baazi.ui.Player

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.velvonix.tictokgame.view.tooltip.NudgeDataType
import com.velvonix.tictokgame.view.tooltip.getAudioTooltipData
import kotlinx.coroutines.launch

/**
 * Loads the nudges of the given level for this game (server mode and game type, when known) in
 * the user's language, so the game screens can show them.
 */
internal fun AudioTooltip.showNudge(type: NudgeDataType, gameMode: Int?, gameType: Int?) {
    val body: MutableMap<String, String> = mutableMapOf()
    body["LANGUAGEID"] = User.defaultUser.language
    gameMode?.let { body["GAMEMODE"] = it.toString() }
    gameType?.let { body["GAMETYPE"] = it.toString() }
    BaseUI.instance.scope.launch {
        getAudioTooltipData(body, false, type, null, null)
    }
}
