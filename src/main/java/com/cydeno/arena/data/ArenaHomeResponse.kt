/*
 * Serializable page of tournaments with filters and pagination info; the filter and emptyTourMsg
 * properties read the JSON keys filters and emptyListMessage.
 */
package com.cydeno.arena.data

import com.velvonix.tictokgame.data.model.FilterDataList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArenaHomeResponse(
    @SerialName("filters")
    val filter: ArrayList<FilterDataList>,
    val paginationInfo: PaginationInfo,
    val tournaments: List<TournamentData>,
    @SerialName("emptyListMessage")
    val emptyTourMsg: String? = null,
)
