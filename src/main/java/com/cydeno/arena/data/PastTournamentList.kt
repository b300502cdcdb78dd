package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * One page of arena/zo-app/user/past-tournaments: the list's title, the tournaments of the page,
 * and the next page to ask for (-1 after the last).
 */
@Serializable
data class PastTournamentList(
    val title: String = "",
    val tournaments: List<PastTournament> = emptyList(),
    val pagination: PaginationInfo
)
