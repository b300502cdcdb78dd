package com.cydeno.gameBloc.freeplay.remote

import kotlinx.serialization.Serializable

/**
 * Body of gameserver/games/config for a free play game. configRequestType is left out (null) for
 * practice mode.
 */
@Serializable
data class FreePlayConfigRequest(
    val gameId: Int,
    val configRequestType: String? = null,
    val failureTarget: Int? = null,
    val source: String? = null,
    val jid: String,
    val sessionId: String? = null
)
