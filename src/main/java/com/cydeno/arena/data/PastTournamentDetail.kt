package com.cydeno.arena.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "rounds" fills rounds; a missing "tournamentType" falls back to NORMAL.
 */
@Serializable
data class PastTournamentDetail(
    @SerialName("rounds") val rounds: ArrayList<Rounds>,
    val tabs: ArrayList<Tabs>,
    val lastPlayedRound: Int,
    val textInfo: TextInfoObject,
    val winAmountInfo: WinAmountInfoObject,
    val gameId: Int,
    val tournamentType: Int = TournamentType.NORMAL.type
)
