package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * Both keys must be present when decoding, since neither has a default.
 */
@Serializable
data class TopHeaderInfo(
    val text1: String,
    val text2: String
)
