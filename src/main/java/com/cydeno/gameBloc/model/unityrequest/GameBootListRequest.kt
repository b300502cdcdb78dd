/*
 * Serializable game id and mode, with an optional boot amount and format id that default to null.
 */
package com.cydeno.gameBloc.model.unityrequest

import kotlinx.serialization.Serializable

@Serializable
data class GameBootListRequest(
    var gameId: Int,
    var gameMode: Int,
    var bootAmount: Double? = null,
    var formatId: String? = null
)
