package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so a payload missing either key fails to decode.
 */
@Serializable
data class NextRoundInfo(
    val startTime: Long,
    val roundNumber: Int
)
