package com.cydeno.bridaVik.transactions.dailySettlementNew

import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so decoding fails if any key is absent.
 */
@Serializable
data class RangeConfig(
    val startValue: String,
    val eligibleValue: String,
    val infoText: String,
    val footer: String,
)
