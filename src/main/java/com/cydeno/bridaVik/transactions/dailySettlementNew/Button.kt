package com.cydeno.bridaVik.transactions.dailySettlementNew

import kotlinx.serialization.Serializable

/**
 * Decoding fails if text is missing or null; it has no default.
 */
@Serializable
data class Button(val text: String)
