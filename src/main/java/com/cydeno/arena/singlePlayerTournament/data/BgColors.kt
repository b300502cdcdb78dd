/*
 * Holds three lists of colour strings for border, shadow and background gradients; decoding needs
 * all three.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class BgColors(
    val borderGradient :List<String>,
    val shadowGradient : List<String>,
    val backgroundGradient : List<String>
)
