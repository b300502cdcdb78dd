/*
 * Network flags for which game sections to show, copied unchanged onto the UI GameAction.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import kotlinx.serialization.Serializable

@Serializable
data class GameAction(
    val showWW: Boolean = false,
    val showTournament: Boolean = false,
    val showMania: Boolean = false,
) {
    fun toGameAction() = com.velvonix.tictokgame.zoPlay.models.ui.GameAction(showWW, showTournament, showMania)
}
