/*
 * Serializable holder of net and gross range text plus low and high TDS rate strings.
 */
package com.cydeno.bridaVik.transactions.dailySettlementNew

import kotlinx.serialization.Serializable

@Serializable
data class RangeConfig(
    val netRange: String,
    val grossRange: String,
    val lowTdsRate: String,
    val highTdsRate: String,
)
