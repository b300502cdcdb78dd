package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * Serializable but not Parcelable; decoding fails if any field is missing.
 */
@Serializable
data class Participants(
    val joined: Int,
    val slots: Int,
    val iconUrl: String
)
