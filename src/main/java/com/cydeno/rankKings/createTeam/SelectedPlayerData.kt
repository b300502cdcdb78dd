/*
 * Holds the chosen player ids and the players they resolve to.
 */
package com.cydeno.rankKings.createTeam

data class SelectedPlayerData(
    var selectedPlayerIds: List<Int> = emptyList(),
    var selectedPlayers: List<Player> = emptyList()
)
