/*
 * Serializable leaderboard page holding column definitions, players, pagination info, an optional
 * empty-list message and a tournament type code.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class ArenaLeaderBoard(
    val tableColumns: List<TableColumn>,
    val emptyListMessage: String?,
    val paginationInfo: PaginationInfo,
    val players: List<ArenaPlayer>,
    val tournamentType: Int = TournamentType.NORMAL.type
)
