/*
 * Serializable data for a subscription section: plans and display settings, with optional texts,
 * images, features and consent entries.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * Fields without defaults, such as title and plans, must appear when deserializing, while nullable
 * ones may be absent.
 */
@Serializable
data class SubscriptionSection(
    val title: TextObject,
    val infoMessage: TextObject? = null,
    val titleImageUrl: String? = null,
    val plans: List<SubscriptionPlan>,
    val cardDisplayType: Int,
    val features: List<FeatureData>? = null,
    val buttonTextFormat: String,
    val selectedBorderColor: String? = null,
    val trustedBadgeImageUrl: String? = null,
    val trustedBadgeText: TextObject? = null,
    val consentData: List<ConsentInfo>? = null,
    val subtitleFormat: String? = null
)
