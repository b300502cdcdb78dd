package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

/**
 * Only progressText and footer may be missing; other fields must be decoded.
 */
@Serializable
data class PostSpinDetails(
    val progressText: String? = null,
    val rewardIndex: Int,
    val cta: CTAContainer,
    val footer: String? = null,
    val body: Body,
) {
    /** The wheel stops at the reward at this index (GamifiedWheelView reads it as the result). */
    val resultIndex: Int get() = rewardIndex
}
