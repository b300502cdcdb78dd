package com.cydeno.user.userProfile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a data for versus screen
 *
 * @param userStats User's data
 * @param opponentStats Opponent's data
 */
@Serializable
data class Versus(
    @SerialName("user") val userStats: VersusData,
    @SerialName("opponent") val opponentStats: VersusData,
    val fairPlayInsightsUrl: String? = null
)
