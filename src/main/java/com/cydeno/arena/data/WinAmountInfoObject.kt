/*
 * Serializable win-amount record; currency is optional in input and defaults to null.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class WinAmountInfoObject(
    val isTournamentWinner: Boolean,
    val amount: Float,
    val value: String,
    val label: String,
    val currency: String? = null,
)
