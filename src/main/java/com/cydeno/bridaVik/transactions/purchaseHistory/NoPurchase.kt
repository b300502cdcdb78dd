/*
 * Serializable model for the no-purchase case, where both call-to-action fields default to null.
 */
package com.cydeno.bridaVik.transactions.purchaseHistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NoPurchase(
    @SerialName("iconUrl")
    val icon: String,
    val text: String,
    val ctaText: String? = null,
    val ctaDeepLink: String? = null
)
