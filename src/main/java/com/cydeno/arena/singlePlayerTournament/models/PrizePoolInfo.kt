/*
 * Serializable prize entry: label and value, both non-null strings.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

@Serializable
data class PrizePoolInfo(
    val prizeLabel: String,
    val prizeValue: String
)
