/*
 * Holds the list of tab data decoded by kotlinx.serialization from the "data" key.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import kotlinx.serialization.Serializable

@Serializable
data class GameTabs(
    val data: List<GameTabData>
)
