package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults; decoding fails unless url and wByH are present.
 */
@Serializable
data class Icon(
    val url: String,
    val wByH: Float
)
