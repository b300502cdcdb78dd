/*
 * Serializable earnings section holding a withdrawal row, a list of earnings rows and referral
 * data.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable
data class EarningsSection(
    val title: String,
    val withdrawalSection: EarningsItem,
    val earningsItemsList: List<EarningsItem>,
    val yourReferralSection: YourReferralsSectionData,
)
