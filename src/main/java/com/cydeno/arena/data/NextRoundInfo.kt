package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * startTime and roundNumber have no default, so a payload missing either key fails to decode;
 * gameSize, the player count of the next round, defaults to 0.
 */
@Serializable
data class NextRoundInfo(
    val startTime: Long,
    val roundNumber: Int,
    val gameSize: Int = 0
)
