/*
 * Holds one displayed value with its bold flag, color, and optional icon and info text.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null may be absent from input when deserializing.
 */
@Serializable
data class ValueData(
    val value: String,
    val isBold: Boolean,
    val color: String,
    val iconUrl: String? = null,
    val infoText: String? = null,
    )
