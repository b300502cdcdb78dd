/*
 * One prize bucket: a start and end rank, a percent string, a label, a winner flag and nested
 * WinningsData.
 */
package com.cydeno.fantasyleague.model

/**
 * No field has a default, so decoding fails if any field is missing.
 */
@kotlinx.serialization.Serializable
data class BucketData(
    val prizeDistributionRuleId: Int,
    val prizeDistributionPercent: String,
    val startRank: Int,
    val endRank: Int,
    val label: String,
    val isWinner: Boolean,
    val winnings: WinningsData
)
