package com.velvonix.tictokgame.loyalty.model

import com.velvonix.tictokgame.model.CTALockedData
import com.velvonix.tictokgame.videoNudge.VideoNudgeData

/**
 * What the VIP level-benefits screen shows: the compare-screen titles, each level's benefits, the
 * progress strip at the top, the offer banner with its deep link, the video nudge and the CTA.
 */
data class VipLevelBenefitsUIData(
    val titles: CompareScreenTitle,
    var levelBenefits: List<VIPLevelBenefitsData>,
    val offerImageUrl: String? = null,
    val offerDeepLink: String? = null,
    val videoNudgeData: VideoNudgeData? = null,
    val cta: CTALockedData? = null,
    val topProgressView: TopProgressView? = null,
)
