package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is absent.
 */
@Serializable
data class AmountInfo(
    val entryFee: Double,
    val walletBonus: Double,
    val freeOfferApplicable: Boolean,
    val freeOfferDisplayText: String,
    val freeOfferTicketPriceText: String
)
