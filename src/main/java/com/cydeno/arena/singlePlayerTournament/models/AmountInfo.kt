/*
 * Entry-fee details decoded by kotlinx.serialization; JSON keys entryFee and freeOfferApplicable
 * fill amount and isFreeEntry, and no field has a default.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AmountInfo(
    @SerialName("entryFee")
    val amount: Double,
    val walletBonus: Double,
    @SerialName("freeOfferApplicable")
    val isFreeEntry: Boolean,
    val freeOfferDisplayText: String,
    val amountText: String
)
