package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

/**
 * Only withdrawalInfoItem may be absent; it then becomes NoWithdrawalInfo.
 */
@Serializable
data class ReferralRewardsSection(
    val title: String,
    val userWinningsItems: List<UserWinningsInfo>,
    @Serializable(with = WithdrawalInfoItemUISerializer::class)
    val withdrawalInfoItem: WithdrawalInfoItemUI = WithdrawalInfoItemUI.NoWithdrawalInfo,
    val buttonText: String,
)
