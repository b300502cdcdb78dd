package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class VipPointsData(
    val caption: String? = null,
    val ctaText: String? = null,
    val deepLink: String? = null,
    val hiddenViews: VipPointsHiddenViews? = null,
)

@Serializable
data class VipPointsHiddenViews(
    val hideBalance: Boolean = false,
    val hideRedeemCta: Boolean = false,
    val hideComponent: Boolean = false,
)
