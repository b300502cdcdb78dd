/*
 * Serializable record pairing a title and value with their text color string.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class WinningInfo(val title: String, val value: String, val textColor: String)
