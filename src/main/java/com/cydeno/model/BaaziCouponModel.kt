/*
 * Carries a coupon code and discount amount for Gson; the @Transient localized discount text is
 * skipped by Gson and Java serialization.
 */
package com.cydeno.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BaaziCouponModel(
    @SerializedName("couponCode")
    var couponCode: String,

    @SerializedName("discountAmount")
    var discountAmount: Double,

    @Transient
    @JvmField
    var applicableCouponDiscountLocalized: String
) : Serializable
