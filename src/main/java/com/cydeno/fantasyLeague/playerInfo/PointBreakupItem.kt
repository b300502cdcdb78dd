/*
 * Serializable key and points text pair for one points-breakup entry.
 */
package com.cydeno.fantasyleague.playerInfo

import kotlinx.serialization.Serializable

@Serializable
data class PointBreakupItem(
    val key: String,
    val points: String
)
