package com.cydeno.bridaVik.transactions.dailySettlementNew

import com.cydeno.bridaVik.transactions.transactionHistoryNew.Filter
import com.cydeno.bridaVik.transactions.transactionHistoryNew.NoTransactionData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key tdsPendingInfo maps to tdsPendingInfo and settlementInfo to settlements. When absent,
 * tdsPendingInfo and noSettlementData become
 * null.
 */
@Serializable
data class DailySettlementNewResponse(
    val categories: List<Filter>,
    @SerialName("tdsPendingInfo")
    val tdsPendingInfo: TdsPendingInfo? = null,
    @SerialName("settlementInfo")
    val settlements: List<SettlementInfo>,
    val noSettlementData: NoTransactionData? = null,
    val nextPage: Int,
)
