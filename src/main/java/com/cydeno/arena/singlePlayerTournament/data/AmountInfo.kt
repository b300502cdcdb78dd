package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so JSON missing any of them fails to decode.
 */
@Serializable
data class AmountInfo (
    val entryFee: Double,    // Entry fee amount
    val walletBonus: Double,    // Wallet bonus amount
    val freeOfferApplicable: Boolean, // Indicates whether the free offer applies
    val freeOfferDisplayText: String,// Text describing the free offer
    val freeOfferTicketPriceText: String, // Price text for the free offer ticket
)
