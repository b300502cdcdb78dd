/*
 * JSON payload pairing withdrawal popup data with an optional breakup and a required amount
 * breakup text.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.model.WithdrawalInfo
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalInfoData(
    val popupData : WithdrawalInfo,
    val withdrawalBreakup: WithdrawalBreakup? = null,
    val amountBreakupDetails: String
)
