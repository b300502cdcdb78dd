/*
 * Holds three visibility flags, each false unless set explicitly.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

data class GameAction(
    val showWW: Boolean = false,
    val showTournament: Boolean = false,
    val showMania: Boolean = false,
)
