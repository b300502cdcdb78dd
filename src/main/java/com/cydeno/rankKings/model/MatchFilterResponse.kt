/*
 * Wraps the list of fantasy filter models carried in a serialized match-filter payload.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchFilterResponse(
    val matchFilters: List<FantasyFilterModel>
)
