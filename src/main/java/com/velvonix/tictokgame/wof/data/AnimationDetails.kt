package com.velvonix.tictokgame.wof.data

import kotlinx.serialization.Serializable

/**
 * destinationLottie defaults to null, so JSON without that key still decodes.
 */
@Serializable
data class AnimationDetails(
    val rewardType: Int,
    val rewardTitle: String,
    val rewardAsset: RewardAsset,
    val destinationLottie: String? = null,
)
