/*
 * Serializable model pairing a total winning amount with its list of strategies.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class PrizesStratData(
    val totalWinningAmount: Double,
    val strategies: ArrayList<StrategyData>
)
