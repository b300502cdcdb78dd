/*
 * Serializable withdrawal response whose optional result is read from the JSON key
 * wallet_withdrawlResult and stays null when that key is missing.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.BaseErrorModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawAmountResponse(
    @SerialName("wallet_withdrawlResult")
    val withdrawalResult: Result? = null,
) : BaseErrorModel()
