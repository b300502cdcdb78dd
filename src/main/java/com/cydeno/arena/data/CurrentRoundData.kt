/*
 * Describes the current round; players and wsData are nullable, so readers must handle null.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class CurrentRoundData(
    val startTime: Long,
    val gameSize: Int,
    val players: ArrayList<ArenaPlayer>?,
    val wsData: UserWsData?,
)
