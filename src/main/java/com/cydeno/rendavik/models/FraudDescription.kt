package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

/**
 * The report-a-player card: the players of the match that can be reported.
 */
@Serializable
data class FraudDescription(
    val players: List<Player> = emptyList()
)
