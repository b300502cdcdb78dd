/*
 * Deserializable winning-reward payload: megaRewardBg and megaRewardLottie default to null when
 * absent, while every other field must be present or decoding fails.
 */
package com.velvonix.tictokgame.wof.data

import com.velvonix.tictokgame.engagementNudge.Sunrays
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key rewardIndex is read into spokeIndex.
 */
@Serializable
data class WinningRewardDetails(
    val megaRewardBg : String? = null,
    val megaRewardLottie : String? = null,
    val rippleColor : String,
    @SerialName("rewardIndex") val spokeIndex : Int,
    val cta : CTA,
    val animationDetails : AnimationDetails,
    val rewardHeaderUrl : String,
    //      lottie data
    val thunderLottie : String,
    val sparkleLottie : String,
    val sunray : Sunrays
)
