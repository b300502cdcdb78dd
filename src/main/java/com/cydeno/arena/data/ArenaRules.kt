/*
 * Wraps a list of Section values as one serializable rules object.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class ArenaRules(
    val rules: List<Section>
)
