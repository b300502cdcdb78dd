/*
 * Serializable holder for an optional integer game id; a missing field decodes to null.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class GameIdModel(
    val gameId: Int? = null
)
