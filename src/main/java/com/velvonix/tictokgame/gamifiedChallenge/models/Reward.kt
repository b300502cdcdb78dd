/*
 * Reward data, both serializable and Parcelable; cta has no default and must always be passed,
 * possibly as null.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Reward(
    val assets: Assets,
    val animationData: RewardAnimationData? = null,
    val cta: CTAContainer?,
    val footer: String? = null,
    val autoReward: AutoClickData? = null
) : Parcelable
