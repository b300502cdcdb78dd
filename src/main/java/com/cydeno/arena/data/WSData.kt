/*
 * Serializable record of four strings with no defaults, so decoding fails if any is missing.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class WSData(
    val token : String,
    val dns : String,
    val userName : String,
    val hostName : String
)
