/*
 * Serializable holder for a match's sorting labels and player stats; the player list is read from
 * the key matchPlayersData.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MatchStats(
    val sortingLabels: ArrayList<SortingLabel>,
    @SerialName("matchPlayersData") val matchPlayersList: ArrayList<PlayerStatsData>
)
