/*
 * Serializable option entry with a display name, icon, optional deep link and numeric type.
 */
package com.cydeno.bridaVik.transactions.transactionsTabs

import kotlinx.serialization.Serializable

@Serializable
data class MoreOptions(
    val displayName: String,
    val icon: String,
    val deepLink: String? = null,
    val type: Int
)
