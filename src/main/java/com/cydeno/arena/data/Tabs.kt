/*
 * Serializable value pairing an integer id with a title string.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class Tabs(
    val id: Int,
    val title: String,
)
