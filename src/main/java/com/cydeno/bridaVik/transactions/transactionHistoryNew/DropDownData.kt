package com.cydeno.bridaVik.transactions.transactionHistoryNew

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Expandable details of a transaction or settlement: each inner list is one group of rows.
 */
@Keep
@Serializable
data class DropDownData(
    val title: String? = null,
    val rows: List<List<DropDownRow>> = emptyList()
)
