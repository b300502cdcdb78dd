/*
 * Serializable, parcelable coupon holding a code and its discount, whose amount is encoded and
 * decoded through AmountSerializer.
 */
package com.cydeno.corelib.engine.models

import android.os.Parcelable

import com.cydeno.corelib.models.AmountSerializer

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CouponDataModel(
    val couponCode: String,
    @Serializable(with = AmountSerializer::class)
    val discountAmount: Double
): Parcelable
