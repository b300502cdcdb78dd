/*
 * Holds a game id and URL, serializable with kotlinx.serialization.
 */
package com.cydeno.model

import kotlinx.serialization.Serializable

@Serializable
data class OpenExternalGameData(
    val gameId: Int,
    val url: String,
)
