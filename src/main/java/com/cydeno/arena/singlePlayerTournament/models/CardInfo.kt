package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

/**
 * Only totalWinnings may be absent from the JSON; any other missing field fails decoding.
 */
@Serializable
data class CardInfo(
    val bgImage: String,
    val gameImage: String,
    val prizePoolInfo: PrizePoolInfo,
    val participants: Participants,
    val totalWinnings: String? = null
)
