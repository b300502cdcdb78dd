package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

/**
 * Assets of a register/unregister SPT card: arrowIcon is the value the card's expandable prize
 * list takes with it (empty when the server sends none).
 */
@Serializable
data class RegUnregAssets(
    val arrowIcon: String = ""
)
