/*
 * Serializable request body naming a tournament; the last two fields may be absent and default to
 * null.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class ArenaDetailsRequest(
    val offerData:String,
    val tournamentId:String,
    val isLastGamePlayEnded: Boolean?=null,
    val code:String?=null
)
