/*
 * Serializable pair of a numeric tab id and its display name.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class ContestDetailTabs(
    val id: Int,
    val name: String
)
