/*
 * Deserializes the referral screen payload, with custom serializers for top bar items, media and
 * terms (which default to NoTerms when absent), and chooses the section the screen shows.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data model for referral screen
 */
@Serializable
data class ReferralScreenData(
    @SerialName("topBarItemList")
    val topbarItemList: List<@Serializable(with = TopBarItemSerializer::class) TopBarItem>,
    @Serializable(with = MediaSerializer::class)
    val media: Media,
    val referralRewardsSection: ReferralRewardsSection,
    @Serializable(with = TermsAndConditionsUISerializer::class)
    val termsAndConditions: TermsAndConditionsUI = TermsAndConditionsUI.NoTerms,
    val rulesData: RulesData,
    val earningsSection: EarningsSection? = null
) {
    fun getReferralSection(): ReferralSection {
        // Earnings win whenever present, so a payload without earningsSection falls back to
        // RulesSectionData built from rulesData.
        return earningsSection?.let {
            ReferralSection.EarningsSectionData(it)
        } ?: ReferralSection.RulesSectionData(rulesData)

    }


}
