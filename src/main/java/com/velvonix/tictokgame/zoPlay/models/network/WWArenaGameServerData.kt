package com.velvonix.tictokgame.zoPlay.models.network

import com.velvonix.tictokgame.zoPlay.models.ui.WWArenaGameData
import kotlinx.serialization.Serializable
import com.velvonix.tictokgame.zoPlay.models.ui.BonusInfo as UiBonusInfo
import com.velvonix.tictokgame.zoPlay.models.ui.ButtonInfo as UiButtonInfo
import com.velvonix.tictokgame.zoPlay.models.ui.NoOfPlayers as UiNoOfPlayers
import com.velvonix.tictokgame.zoPlay.models.ui.PrizeInfo as UiPrizeInfo
import com.velvonix.tictokgame.zoPlay.models.ui.TimerInfo as UiTimerInfo
import com.velvonix.tictokgame.zoPlay.models.ui.UserJoinedInfo as UiUserJoinedInfo

@Serializable
data class WWArenaGameServerData(
    val gameId: String,
    val tournamentId: String,
    val gameIcon: String,
    val bgColor: List<String> = emptyList(),
    val prizeInfo: PrizeInfo,
    val buttonInfo: ButtonInfo,
    val bonusInfo: BonusInfo? = null,
    val noOfPlayers: NoOfPlayers? = null,
    val timerInfo: TimerInfo,
    val userJoinedInfo: UserJoinedInfo? = null,
    val gameStatus: Int = 0,
    val showTeamSelection: Boolean = false
) {
    fun toDisplayModel() = WWArenaGameData(
        gameId = gameId,
        tournamentId = tournamentId,
        gameIcon = gameIcon,
        bgColor = bgColor,
        prizeInfo = UiPrizeInfo(prizeInfo.text, prizeInfo.value),
        buttonInfo = UiButtonInfo(buttonInfo.text, buttonInfo.value),
        bonusInfo = bonusInfo?.let { UiBonusInfo(it.text, it.icon) },
        noOfPlayers = noOfPlayers?.let { UiNoOfPlayers(it.text, it.icon) },
        timerInfo = UiTimerInfo(timerInfo.entryFreezeTime, timerInfo.icon),
        userJoinedInfo = userJoinedInfo?.let { UiUserJoinedInfo(it.text, it.team) },
        gameStatus = gameStatus,
        showTeamSelection = showTeamSelection
    )
}
