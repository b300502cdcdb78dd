/*
 * Serializable pairing of a round number with its winning amount, held as text.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class Rounds(
    val roundNumber: Int,
    val winningAmount: String,
)
