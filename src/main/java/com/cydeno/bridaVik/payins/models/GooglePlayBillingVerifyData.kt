package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * Data to verify a google play billing purchase
 */
@Serializable
data class GooglePlayBillingVerifyData(
    val packageName: String,
    val purchaseToken: String
)
