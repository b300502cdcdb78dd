/*
 * Serializable count of an arena's total players and those already joined.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class ProgressBarArenaResult(val totalPlayers: Int, val joinedPlayers: Int)
