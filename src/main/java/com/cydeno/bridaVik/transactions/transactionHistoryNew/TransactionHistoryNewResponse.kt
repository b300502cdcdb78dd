/*
 * Serializable shape of one transaction history response: filter categories, wallet transactions,
 * next page number and category info, plus optional empty-state, TDS and video nudge data. Two
 * fields read differently named keys through SerialName.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import com.velvonix.tictokgame.data.model.VideoNudgeModel
import com.cydeno.bridaVik.transactions.dailySettlementNew.TdsPendingInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionHistoryNewResponse(
    val categories: List<Filter>,
    val walletTransactions: ArrayList<WalletTransaction>,
    val noTransactionData: NoTransactionData? = null,
    val nextPage: Int,
    @SerialName("tdsPendingInfo") val tdsInfo: TdsPendingInfo? = null,
    val categoryInfo: CategoryInfo,
    @SerialName("videoNudge") val videoNudgeModel: VideoNudgeModel? = null
)
