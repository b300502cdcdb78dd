/*
 * Serializable value holding two title strings, one top and one progression.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class TextInfoObject(
    val topTitle: String,
    val progressionTitle: String,
)
