/*
 * Serializable set of three visibility flags, each false when missing from the input.
 */
package com.velvonix.tictokgame.zoPlay.models.network

import kotlinx.serialization.Serializable

@Serializable
data class GameInstantVisibility(
    val showWW: Boolean = false,
    val showTournament: Boolean = false,
    val showMania: Boolean = false
)
