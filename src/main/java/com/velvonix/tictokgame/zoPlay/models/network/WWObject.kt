/*
 * Holds the nested arena payload: optional background colours and action, plus a required list of
 * game cards.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import kotlinx.serialization.Serializable

@Serializable
data class WWObject(
    val bgColor: List<String>? = null,
    val gameAction: GameAction? = null,
    val cardDetails: List<WWArenaGameServerData>
)
