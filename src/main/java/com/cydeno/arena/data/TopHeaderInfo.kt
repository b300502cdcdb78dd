/*
 * Serializable immutable pair of strings, first and second, with generated equality and copy.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class TopHeaderInfo(
    val first: String,
    val second: String
)
