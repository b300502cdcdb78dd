/*
 * Holds a match's contest settings and the chosen players as one Parcelable value; selectedPlayers
 * is the only property that can be reassigned.
 */
package com.cydeno.rankKings.rankPlayer

import android.os.Parcelable
import com.cydeno.rankKings.createTeam.ContestType
import com.cydeno.rankKings.createTeam.CreateTeamFlow
import com.cydeno.rankKings.createTeam.Player
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankPlayerData(
    val matchName: String,
    val playersToSelect: Int,
    val createTeamFlow: CreateTeamFlow,
    val maxEntries: Int,
    val maxWinnings: Double,
    val amountPerEntry: Double,
    val contestType: ContestType,
    var selectedPlayers: List<Player>
) : Parcelable
