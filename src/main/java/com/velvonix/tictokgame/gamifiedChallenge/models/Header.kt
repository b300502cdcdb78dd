/*
 * Serializable model holding a single image URL under key imgUrl.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class Header(
    val imgUrl: String
)
