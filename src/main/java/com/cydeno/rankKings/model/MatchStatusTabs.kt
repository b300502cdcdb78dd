/*
 * Pairs a match status tab's numeric id with its display name.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchStatusTabs(
    val id: Int,
    val name: String
)
