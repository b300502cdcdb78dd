/*
 * Models one decoded packet of round, result, progress and user data.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Fields without defaults, even the nullable rounds, progressBarData and wsData, must appear in
 * the input or decoding fails; tournamentType defaults to NORMAL's type.
 */
@Serializable
data class ArenaSSEData(
    val packetType: Int,
    val rounds: ArrayList<Rounds>?,
    val resultRound: RoundResult? = null,
    val currentRound: CurrentRoundData? = null,
    val roundNumber: Int? = 0,
    val tournamentType: Int? = TournamentType.NORMAL.type,
    val progressBarData: ProgressBarArenaResult?,
    val wsData: UserWsData?,
    val connectionId: String,
    // Set locally after parsing; never sent or received
    @Transient
    var gameIcon: String? = null
)
