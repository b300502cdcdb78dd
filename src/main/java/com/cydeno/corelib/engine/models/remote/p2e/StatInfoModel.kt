package com.cydeno.corelib.engine.models.remote.p2e

import kotlinx.serialization.Serializable

/**
 * This model encapsulates different stats {statId, statName}
 */

@Serializable
data class StatInfoModel(
    val statId: Int,
    val statName: String
)
