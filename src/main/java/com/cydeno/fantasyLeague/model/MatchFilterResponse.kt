/*
 * Wraps the list of match filters decoded by kotlinx.serialization.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchFilterResponse(
    val matchFilters: List<FantasyFilterModel>,
)
