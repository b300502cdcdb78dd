/*
 * Wraps one required string; decoding fails when the text field is absent.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class RewardText(
    val text: String
)
