/*
 * Serializable tournament prize data: the rounds, the participant count, the type and format as
 * integer codes, and three optional header blocks.
 */
package com.cydeno.arena.data

import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import kotlinx.serialization.Serializable

/**
 * If the input leaves out the type or format, decoding falls back to the NORMAL and KNOCKOUT
 * codes.
 */
@Serializable
data class TournamentPrizes(
    val rounds: List<GameRounds>,
    val totalParticipants: Int,
    val tournamentType: Int = TournamentType.NORMAL.type,
    val tournamentFormat: Int = TournamentFormat.KNOCKOUT.type,
    val topHeader1Info: TopHeader1Info?,
    val topHeader2Info: TopHeader2Info?,
    val topHeaderInfo: TopHeaderInfo?,
)
