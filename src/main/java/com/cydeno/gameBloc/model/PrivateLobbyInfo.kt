package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

/**
 * Private-table lobby of a match: its join code and the title and description shown with it.
 */
@Serializable
data class PrivateLobbyInfo(
    val lobbyCode: String? = null,
    val title: String? = null,
    val description: String? = null
)
