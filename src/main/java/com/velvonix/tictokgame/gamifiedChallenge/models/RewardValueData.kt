/*
 * Serializable reward value whose label and amount are read from the JSON keys primaryValue and
 * secondaryValue, each null when the key is absent.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RewardValueData(
    @SerialName("primaryValue") val label: String? = null,
    @SerialName("secondaryValue") val amount: Float? = null
)
