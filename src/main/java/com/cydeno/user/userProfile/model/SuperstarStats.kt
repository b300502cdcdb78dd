/*
 * Serializable stats: lifetimeStats is required, while the monthly and extra sections default to
 * null when absent.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class SuperstarStats(
    val lifetimeStats: SuperstarStatsObject,
    val monthlyStats: SuperstarStatsObject? = null,
    val moreInfo: MonthlyStats? = null
)
