/*
 * Serializable model for a row's subtext line: title, title color and an optional icon.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import kotlinx.serialization.Serializable

@Serializable
data class Subtext(
    val title: String,
    val titleColor: String,
    val iconUrl: String? = null,
)
