/*
 * Serializable amount holding a raw numeric value, its display string, an optional icon and an
 * AmountType.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyObj(
    val icon: String? = null,
    val displayAmount: String,
    val amount: Double,
    val type: AmountType
)
