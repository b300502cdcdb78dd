/*
 * Serializable body carrying only a hand number, kept as a string.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class PokerHandPayload(
    val handNumber:String
)
