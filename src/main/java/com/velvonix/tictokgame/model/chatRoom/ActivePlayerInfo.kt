/*
 * Serializable display data for the active player: colors, icon strings and two titles.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class ActivePlayerInfo(
    val backgroundColor: String,
    val icons: List<String>,
    val activeColor: String,
    val title1: Title,
    val title2: Title
)
