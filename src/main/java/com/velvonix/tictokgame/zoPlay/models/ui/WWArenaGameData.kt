/*
 * Holds one game's data inside an arena card. Bonus, player count and joined info are nullable;
 * every other field is required.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

data class WWArenaGameData(
    val gameId: String,
    val tournamentId: String,
    val gameIcon: String,
    val bgColor: List<String>,
    val prizeInfo: PrizeInfo,
    val buttonInfo: ButtonInfo,
    val bonusInfo: BonusInfo?,
    val noOfPlayers: NoOfPlayers?,
    val timerInfo: TimerInfo,
    val userJoinedInfo: UserJoinedInfo?,
    val gameStatus: Int,
    val showTeamSelection: Boolean
)
