/*
 * Holds four mutable color strings for a card's round, players, amount and bar.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class CardColors(
    var round: String,
    var players: String,
    var amount: String,
    var bar: String
)
