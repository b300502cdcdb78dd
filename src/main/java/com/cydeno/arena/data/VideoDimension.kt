/*
 * Serializable pair of optional video height and width; either may be absent and defaults to null.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class VideoDimension(
    val height: Int? = null,
    val width : Int? = null
)
