/*
 * Serializable value that holds a tutorial image URL, a header image URL and the ctaText string.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class Tutorial(
    val tutorialImgUrl: String,
    val ctaText: String,
    val headerImgUrl: String
)
