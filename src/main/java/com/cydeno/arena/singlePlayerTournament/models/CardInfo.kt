/*
 * Serializable card data holding two image URLs, prize and participant info, and optional total
 * winnings.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

@Serializable
data class CardInfo(
    val cardBgUrl: String,
    val gameImageUrl: String,
    val prizeInfo: PrizePoolInfo,
    val statsInfo: Participants,
    val totalWinnings: String? = null
)
