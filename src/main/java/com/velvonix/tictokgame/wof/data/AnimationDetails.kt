/*
 * Serializable reward animation data; the JSON keys rewardTitle, rewardAsset and destinationLottie
 * fill title, background and lottieUrl, and lottieUrl is null when its key is absent.
 */
package com.velvonix.tictokgame.wof.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnimationDetails(
    val rewardType: Int,
    @SerialName("rewardTitle") val title: String,
    @SerialName("rewardAsset") val background: RewardAsset,
    @SerialName("destinationLottie") val lottieUrl: String? = null,
)
