/*
 * Serializable wheel payload combining the list of rewards with the winning reward details.
 */
package com.velvonix.tictokgame.wof.data

import kotlinx.serialization.Serializable

@Serializable
data class WheelData(
    val rewards: List<Reward>,
    val winningRewardDetails: WinningRewardDetails
)
