/*
 * Serializable section variant of YourReferralsData, adding a view-all label.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

/**
 * No default on viewAllText: decoding fails without that key.
 */
@Serializable
data class YourReferralsSectionData(
    val viewAllText: String,
    override val title: String,
    override val referralStatusPopupData: List<ReferralStatusPopupData>,
    override val referralInfoList: List<ReferralInfo>
) : YourReferralsData()
