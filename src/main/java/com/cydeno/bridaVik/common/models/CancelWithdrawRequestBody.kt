/*
 * Serializable request body listing the transaction ids whose withdrawals should be cancelled.
 */
package com.cydeno.bridaVik.common.models

import kotlinx.serialization.Serializable

@Serializable
data class CancelWithdrawRequestBody(val transactionIds: ArrayList<String>)
