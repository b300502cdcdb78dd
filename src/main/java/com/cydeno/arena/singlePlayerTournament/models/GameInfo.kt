package com.cydeno.arena.singlePlayerTournament.models

import com.cydeno.arena.data.GameChatInfo
import kotlinx.serialization.Serializable

/**
 * Property names double as the serialized keys, so renaming gameId changes the expected key.
 */
@Serializable
data class GameInfo(val gameId: Int, val gameEngine: Int, val chatInfo: GameChatInfo)
