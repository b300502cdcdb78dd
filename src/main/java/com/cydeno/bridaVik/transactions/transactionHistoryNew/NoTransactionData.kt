/*
 * Serializable pair of icon URL and title, both required when decoding.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NoTransactionData(
    val iconUrl: String,
    val title: String
)
