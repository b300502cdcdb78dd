/*
 * Serializable spinner setup holding shared text styling, the reward entries and post-spin
 * details, all three required when decoding.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class SpinnerData(
    val rewardTextProperties: RewardTextProperties,
    val rewards: List<RewardText>,
    val postSpinDetails: PostSpinDetails
)
