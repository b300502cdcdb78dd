package com.cydeno.bridaVik.transactions.dailySettlementNew

import com.cydeno.bridaVik.transactions.transactionHistoryNew.Filter
import com.cydeno.bridaVik.transactions.transactionHistoryNew.NoTransactionData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key tdsPendingInfo maps to tdsInfo. When absent, tdsInfo and noSettlementData become
 * null.
 */
@Serializable
data class DailySettlementNewResponse(
    val categories: List<Filter>,
    @SerialName("tdsPendingInfo")
    val tdsInfo: TdsPendingInfo? = null,
    val settlementInfo: List<SettlementInfo>,
    val noSettlementData: NoTransactionData? = null,
    val nextPage: Int,
)
