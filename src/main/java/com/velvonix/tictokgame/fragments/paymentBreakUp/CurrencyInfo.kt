/*
 * Serializable pair of an amount and an integer type code, both required.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyInfo(
    val value: Double,
    val currentType: Int
)
