/*
 * Serializable response pairing a transaction list with withdrawal popup data and a description;
 * isDismissible is a var, so it can change after decoding.
 */
package com.cydeno.bridaVik.common.models

import com.velvonix.tictokgame.model.WithdrawalInfo
import kotlinx.serialization.Serializable

@Serializable
data class DelayedWithdrawalInfoResponse(
    val transactions: List<Transaction>,
    val popupData: WithdrawalInfo,
    val description: String,
    var isDismissible: Boolean
)
