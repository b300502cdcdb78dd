/*
 * Serializable play-now result; isResume may be omitted in input, defaulting to null.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

@Serializable
data class SPTPlayNowData(
    val canPlay: Boolean,
    val message: String?,
    val isResume: Boolean? = null
)
