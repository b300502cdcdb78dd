/*
 * Serializable background settings: a type code, a URL with height and width aspect ratios, a
 * placeholder image, gradient strings and a bottom color.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class Background(
    val type: Int,
    val url: String,
    val aspectRatioHeight: Double,
    val aspectRatioWidth: Double,
    val placeholderImage : String,
    val backgroundGradient : List<String>,
    val bottomColor : String
)
