package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

/**
 * Both default to null, so either key may be absent from input.
 */
@Serializable
data class RewardValueData(
    val primaryValue: String? = null,
    val secondaryValue: Float? = null
)
