/*
 * Pairs a player-count text with its icon string.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

data class NoOfPlayers(
    val text: String,
    val icon: String
)
