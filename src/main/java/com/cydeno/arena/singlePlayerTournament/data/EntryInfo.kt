/*
 * Serializable record of three strings plus a nested StandardInfo, which must itself be
 * serializable.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class EntryInfo(
    val text : String,
    val textColor : String,
    val standardInfo: StandardInfo,
    val additionalText : String
)
