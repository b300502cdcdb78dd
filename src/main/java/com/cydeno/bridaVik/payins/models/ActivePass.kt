package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * One active pass in "your passes": status, current plan, expiry, benefits and card style.
 */
@Serializable
data class ActivePass(
    val title: String,
    val status: StatusTextDetails,
    val currentPlan: CurrentPlanDetails,
    val expiry: CurrentPlanExpiryInfo,
    val benefits: PassFeatureBenefits,
    val backgroundColors: List<String>,
    val borderColors: List<String>,
    val colorHex: String? = null,
    val imageUrl: String? = null,
)
