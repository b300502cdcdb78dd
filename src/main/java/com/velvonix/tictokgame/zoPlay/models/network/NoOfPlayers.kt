/*
 * Serializable pair of a text string and an icon string.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import kotlinx.serialization.Serializable

@Serializable
data class NoOfPlayers(
    val text : String,
    val icon : String
)
