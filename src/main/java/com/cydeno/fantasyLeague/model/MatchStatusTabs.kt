/*
 * Serializable tab entry pairing a numeric id with a name.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchStatusTabs (
    val id: Int,
    val name: String
)
