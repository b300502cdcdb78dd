/*
 * Serializable filter option pairing an integer id with a name and icon URL.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Filter(
    val id: Int,
    val name: String,
    val iconUrl: String,
)
