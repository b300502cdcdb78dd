package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class WSData(
    val authToken : String,
    val dns : String,
    val cydenoId : String,
    val hostName : String
)
