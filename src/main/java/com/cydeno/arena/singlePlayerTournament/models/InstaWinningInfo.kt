package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

/**
 * Only title is non-nullable; image and value may be null.
 */
@Serializable
data class InstaWinningInfo(val title: String, val image: String?, val value: String?)
