package com.cydeno.arena.data

import com.velvonix.tictokgame.model.GameData
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The body of arena/zo-app/tournament/detail: everything the multiplayer tournament page shows.
 * status is a TournamentOutputStatus type; currentRound is null until the player's first round
 * starts; videoCard, when present, replaces the stats card. gameData is not sent: the view model
 * fills it from the game list before the game's assets are downloaded.
 */
@Serializable
data class TournamentDetail(
    val gameId: Int,
    val status: Int = 0,
    val tagline: String = "",
    val tabs: List<ArenaTabs> = emptyList(),
    val registration: RegistrationInfo,
    val reminderInfo: ReminderInfo? = null,
    val timer: TimerInfo,
    val gameInfo: DetailGameInfo,
    val prizePool: PrizePoolInfo,
    val entryFee: AmountInfo,
    val currentRound: DetailRoundInfo? = null,
    val chatInfo: GameChatInfo,
    val videoCard: VideoCard? = null,
    val slots: Participants,
    val lateJoin: LateJoinInfo = LateJoinInfo(),
) {
    @Transient
    var gameData: GameData? = null
}
