/*
 * Serializable wrapper that carries a list of DropDownRow entries under its single data field.
 */
package com.cydeno.bridaVik.transactions.dailySettlementNew

import com.cydeno.bridaVik.transactions.transactionHistoryNew.DropDownRow
import kotlinx.serialization.Serializable

@Serializable
data class ReferralData(val data: List<DropDownRow>)
