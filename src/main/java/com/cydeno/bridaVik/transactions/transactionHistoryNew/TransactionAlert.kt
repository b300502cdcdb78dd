/*
 * Serializable model for a row's alert banner: message, icon and color.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import kotlinx.serialization.Serializable

@Serializable
data class TransactionAlert(
    val message: String,
    val iconUrl: String,
    val color: String,
)
