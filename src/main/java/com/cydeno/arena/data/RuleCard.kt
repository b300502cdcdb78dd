/*
 * Serializable rule card with a title, optional media and text points; only isExpanded can change
 * after construction.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class RuleCard(
    val title: String,
    val media: MediaCard?,
    var isExpanded: Boolean,
    val points: List<String>
)
