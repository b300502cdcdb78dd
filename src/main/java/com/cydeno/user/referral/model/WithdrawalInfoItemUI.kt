/*
 * Wraps an optional WithdrawalInfoItem as either WithdrawalInfo or the singleton NoWithdrawalInfo,
 * serialized through WithdrawalInfoItemUISerializer.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable(with = WithdrawalInfoItemUISerializer::class)
sealed class WithdrawalInfoItemUI {

    data class WithdrawalInfo(val info: WithdrawalInfoItem) : WithdrawalInfoItemUI()

    object NoWithdrawalInfo : WithdrawalInfoItemUI()
}
