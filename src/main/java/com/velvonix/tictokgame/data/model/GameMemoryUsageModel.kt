/*
 * Pairs a game id with its memory log interval, serializable through kotlinx serialization.
 */
package com.velvonix.tictokgame.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GameMemoryUsageModel(
    val gameId: Int,
    val memoryLogInterval: Int
)
