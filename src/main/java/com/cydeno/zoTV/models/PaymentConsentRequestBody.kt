/*
 * Both Parcelable and kotlinx-serializable, so one instance can pass between Android components
 * and also be encoded.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only paymentMethod is mutable; it stays null until set.
 */
@Parcelize
@Serializable
data class PaymentConsentRequestBody(
    val seriesId: String?,
    val episodeId: Int?,
    val couponCode: String?,
    val clientTransactionId: String?,
    var paymentMethod: Int? = null
): Parcelable
