/*
 * Serializable model of the TDS pending notice; kycDeeplink defaults to null when absent from
 * input.
 */
package com.cydeno.bridaVik.transactions.dailySettlementNew

import kotlinx.serialization.Serializable

@Serializable
data class TdsPendingInfo(
    val title: String,
    val rangeConfig: RangeConfig,
    val button: Button,
    val description: String,
    val detailDescription: String,
    val kycDeeplink: String? = null
)
