/*
 * Serializable holder for one required integer, the next page number.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

@Serializable
data class PaginationInfo(
    val nextPage: Int
)
