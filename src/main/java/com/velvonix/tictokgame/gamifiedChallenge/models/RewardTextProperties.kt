/*
 * Serializable reward text styling: a shadow color, a stroke and a list of text colors.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class RewardTextProperties(
    val shadowColor: String,
    val textStroke: String,
    val textColor: List<String>
)
