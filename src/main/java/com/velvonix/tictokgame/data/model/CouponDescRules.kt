/*
 * Carries a coupon's percent and its maximum and minimum amounts, each zero when absent.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcelable code used with Android bundles, and Serializable enables
 * kotlinx encoding and decoding.
 */
@Parcelize
@Serializable
data class CouponDescRules(
    val percent: Float = 0f,
    val maxAmount: Float = 0f,
    val minAmount: Float = 0f
): Parcelable
