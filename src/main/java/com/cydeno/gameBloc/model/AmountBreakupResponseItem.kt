/*
 * Serializable record of one amount breakup, with every field nullable and defaulting to null, so
 * kotlinx.serialization can decode input that omits any field.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class AmountBreakupResponseItem(
    val contestId: String? = null,
    val appliedCouponCode: String? = null,
    val freeTicketCount: Int? = null,
    val deficitAmount : Double? = null,
    val discountAmount: Double? = null
)
