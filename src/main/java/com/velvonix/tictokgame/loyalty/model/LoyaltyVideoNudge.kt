/*
 * Holds three optional video nudge payloads that kotlinx.serialization can decode; each defaults
 * to null, so the input may leave any of them out.
 */
package com.velvonix.tictokgame.loyalty.model

import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyVideoNudge(
    val detailsVideoNudge: VideoNudgeData? = null,
    val levelBenefitsVideoNudge: VideoNudgeData? = null,
    val compareLevelBenefitsVideoNudge: VideoNudgeData? = null
)
