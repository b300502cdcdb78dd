/*
 * Holds match players together with the categories that group them into list sections.
 */
package com.cydeno.fantasyleague.createTeam

data class PlayerSelectionData(
    val matchPlayers: List<PlayerSelectionItem.MatchPlayers>,
    val playerSelectionCategoryEnum: ArrayList<PlayerSelectionItem.MatchPlayerCategoryEnum>
)
