/*
 * Pairs one page of tournament data with its pagination info, as a kotlinx.serialization model.
 */
package com.cydeno.arena.singlePlayerTournament.models

import com.cydeno.arena.data.PaginationInfo
import kotlinx.serialization.Serializable

@Serializable
data class ArenaMyTournamentData(
    val paginationInfo: PaginationInfo,
    val myTournamentsData: MyTournamentInternalData
)
