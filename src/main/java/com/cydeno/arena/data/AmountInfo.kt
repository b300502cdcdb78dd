/*
 * Serializable pricing for an entry, holding fees, bonuses and free-offer texts.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * The listing-card fields have defaults, so decoding still succeeds when a payload omits them.
 */
@Serializable
data class AmountInfo(
    val entryFee: Double,
    val walletBonus: Double,
    val freeOfferApplicable: Boolean,
    val freeOfferDisplayText: String,
    val freeOfferTicketPriceText: String,
    // Fields the arena listing cards read.
    val isFree: Boolean = false,
    val amount: Double = 0.0,
    val bootAmount: Double = 0.0,
    val bonusAmount: Double = 0.0,
    val discountText: String? = null,
    val bonusText: String? = null
)
