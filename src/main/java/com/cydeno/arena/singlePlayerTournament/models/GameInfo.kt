package com.cydeno.arena.singlePlayerTournament.models

import com.cydeno.arena.data.GameChatInfo
import kotlinx.serialization.Serializable

/**
 * Property names double as the serialized keys, so renaming gameid changes the expected key.
 */
@Serializable
data class GameInfo(val gameid: Int, val gameEngineType: Int, val gameChatInfo: GameChatInfo)
