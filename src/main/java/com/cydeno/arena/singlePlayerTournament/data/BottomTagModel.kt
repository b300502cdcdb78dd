/*
 * Holds a tag's text and its background gradient colours; decoding needs both fields.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class BottomTagModel(
    val text : String,
    val bgColorGradient : List<String>
)
