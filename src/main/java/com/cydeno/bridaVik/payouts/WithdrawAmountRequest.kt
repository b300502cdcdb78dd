/*
 * Serializable withdrawal request carrying the chosen withdraw type, breakup text, integer amount
 * and optional metadata.
 */
package com.cydeno.bridaVik.payouts

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawAmountRequest(
    val selectedWithdrawType: String,
    val amountBreakupDetails: String,
    val amount: Int,
    val metaData: String?,
)
