package com.cydeno.gameBloc.freeplay.remote

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Answer of gameserver/games/config for a free play game: the config's id (sent back with the
 * scores), the player's own id and all player ids, the optional target score and lobby note, a
 * message for the result screen, and the signed game config handed to the engine.
 */
@Serializable
data class FreePlayConfigResponse(
    val configResponseId: String? = null,
    val userId: String,
    val playerIds: List<String> = emptyList(),
    val targetScore: Int? = null,
    val lobbyNote: String? = null,
    val message: String? = null,
    val gameConfig: JsonObject? = null,
)
