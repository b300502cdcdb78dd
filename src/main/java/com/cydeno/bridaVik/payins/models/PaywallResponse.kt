package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * Body of GET /paywall/drawer. screenType and paywallType are the wire values that
 * PaywallScreenType and PaywallType map.
 */
@Serializable
data class PaywallResponse(
    val screenType: Int = 0,
    val paywallType: Int = 0,
    val lockObject: LockObject,
    val headerImageUrl: String? = null,
    val headerMessage: TextObject? = null,
    val videoUrl: String? = null,
    val thumbnailUrl: String? = null,
    val vipPackSection: VipPackSection? = null,
    val subscriptionSection: SubscriptionSection? = null,
    val limitReached: LimitReachedObj? = null,
    val payModes: List<PayModes>? = null
)
