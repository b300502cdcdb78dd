/*
 * Serializable model for an offer badge: title, title color, background color and an optional
 * icon.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import kotlinx.serialization.Serializable

@Serializable
data class OfferDetails(
    val title: String,
    val titleColor: String,
    val iconUrl: String? = null,
    val backgroundColor: String,
)
