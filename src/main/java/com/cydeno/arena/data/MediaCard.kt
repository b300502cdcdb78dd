/*
 * Holds one serializable media entry whose fields all default to null, so missing keys still
 * decode.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class MediaCard(
    val type: Int? = null,
    val url: String? = null,
    val thumbnail: String? = null
)
