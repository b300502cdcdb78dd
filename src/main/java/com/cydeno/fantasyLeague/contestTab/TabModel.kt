/*
 * Models one serializable tab with a name, an id and an optional strip.
 */
package com.cydeno.fantasyleague.contestTab

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * isSelected is left out of serialization, so after decoding it always starts as false.
 */
@Serializable
data class TabModel(
    val name: String,
    val id: Int,
    @Transient
    var isSelected: Boolean = false,
    val zoPassStrip: ZoPassStrip? = null
)
