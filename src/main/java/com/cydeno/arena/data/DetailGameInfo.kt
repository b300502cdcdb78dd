package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * The game of a multiplayer tournament as its details page draws it: primary holds the game's
 * icon and the gradient of the stats card, banner the image behind it.
 */
@Serializable
data class DetailGameInfo(
    val primary: Primary,
    val banner: Banner
) {
    @Serializable
    data class Primary(
        val icon: String = "",
        val color: List<String> = emptyList()
    )

    @Serializable
    data class Banner(
        val imageUrl: String = ""
    )
}
