/*
 * Immutable record of one tournament's state, grouping its assets, amounts, prizes, participants
 * and timer into one serializable value.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * The defaulted last three properties may be absent from decoded input and then become null, 0 and
 * null.
 */
@Serializable
data class TournamentData(
    val tournamentId: String,
    val status: Int,
    val assets: CardAssets,
    val amountInfo: AmountInfo,
    val isRegistered: Boolean,
    val firstPrizeInfo: PrizePoolInfo,
    val prizePoolInfo: PrizePoolInfo,
    val participants: Participants,
    val timerInfo: TimerInfo,
    val currentRoundInfo: RoundInfo? = null,
    val gameId: Int = 0,
    val reminderInfo: ReminderInfo? = null
)
