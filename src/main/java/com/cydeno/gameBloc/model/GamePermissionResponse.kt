/*
 * Serializable pair of required integers: a game id and a game mode.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class GamePermissionResponse(
    val gameId: Int,
    val gameMode:Int
)
