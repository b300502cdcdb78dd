package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

/**
 * A boot's prize, split into its real-cash part and its VIP-points part; an absent part is null.
 */
@Serializable
data class PrizeSplit(
    val realCash: Double? = null,
    val vipPoints: Double? = null
)
