/*
 * Request body for ApiService.joinContest. time is written under the JSON key requestTimestamp.
 * couponCode has no default, so callers must pass it, even as null.
 */
package com.cydeno.rankKings.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JoinContestRequestBody(
    val contestId: Int,
    val matchId: Int,
    val clientTransactionId: String,
    val purchaseInfo: List<PurchaseInfo>,
    val couponCode: String?,
    @SerialName("requestTimestamp")
    val time: Long
)
