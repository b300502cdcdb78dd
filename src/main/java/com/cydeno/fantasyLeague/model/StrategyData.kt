package com.cydeno.fantasyleague.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key prizeDistributionStrategyId fills prizeDistributionStrategyId; other properties keep their own
 * names.
 */
@Serializable
data class StrategyData(
    @SerialName("prizeDistributionStrategyId")
    val prizeDistributionStrategyId: Int,
    val winningPlayers: Int,
    val name: String,
    val firstPrizeWinningAmount: Double,
    val prizeDistributionRules: ArrayList<BucketData>
)
