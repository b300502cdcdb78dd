/*
 * Serializable participant counts and icon URL; the later fields have defaults, so serialized
 * input may omit them.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class Participants(
    val joined: Int,
    val slots: Int,
    val iconUrl: String,
    // Fields the arena listing cards read.
    val total: Int = 0,
    val joinedCount: Int = 0,
    val maxCount: Int = 0,
    val imageUrl: String? = null
)
