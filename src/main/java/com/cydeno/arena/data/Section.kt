/*
 * Serializable value holding an integer type, a title and a list of rule cards.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class Section(
    val type: Int,
    val title: String,
    val cards: List<RuleCard>,
)
