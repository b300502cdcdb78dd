package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Data to start the order on google play billing
 */
@Serializable
@Parcelize
data class GooglePlayBillingOrderData(
    val obfuscatedExternalAccountId: String,
    val productId: String
) : Parcelable
