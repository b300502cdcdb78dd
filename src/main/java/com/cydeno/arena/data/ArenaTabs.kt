/*
 * Holds an integer id and a title, serializable with kotlinx.serialization.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class ArenaTabs(
    val id: Int,
    val title: String
)
