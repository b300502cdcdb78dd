package com.cydeno.user.referral.model

/**
 * Sealed representing either referral ui earnings or referral rules
 */
sealed class ReferralSection {
    /**
     * Holds the referral rules data
     */
    data class RulesSectionData(val rulesData: RulesData) : ReferralSection()

    /**
     * Holds the referral earnings data
     */
    data class EarningsSectionData(val earningsSection: EarningsSection) : ReferralSection()
}
