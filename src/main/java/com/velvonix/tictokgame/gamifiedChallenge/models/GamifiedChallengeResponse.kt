package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

/**
 * One gamified challenge as the playNow/postAction endpoints return it: its state (viewType), the
 * screen's header, background, body and CTAs, the timer, progress and reward sections, the
 * randomiser spinner, the tutorial and the deep link to follow when it ends.
 */
@Serializable
data class GamifiedChallengeResponse(
    val challengeId: String,
    val viewType: GCAppResponseChallengeViewType,
    val header: Header? = null,
    val background: Background,
    val body: Body? = null,
    val ctaContainer: CTAContainer? = null,
    val timer: Timer? = null,
    val rewardInfo: RewardInfo? = null,
    val progress: Progress? = null,
    val reward: Reward? = null,
    val randomiserSpinner: RandomiserSpinner? = null,
    val tutorial: Tutorial? = null,
    val footerText: String? = null,
    val attempts: Int? = null,
    val deepLink: String? = null,
)
