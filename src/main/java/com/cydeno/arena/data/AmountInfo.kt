package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so input missing any field fails to deserialize.
 */
@Serializable
data class AmountInfo(
    val entryFee: Double,
    val walletBonus: Double,
    val freeOfferApplicable: Boolean,
    val freeOfferDisplayText: String,
    val freeOfferTicketPriceText: String
)
