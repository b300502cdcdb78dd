/*
 * Holds the amounts shown after a successful add-cash: the sum paid, what each wallet part
 * receives, and optional animation data; the optional fields default to null or zero when absent.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes and decodes it, and Parcelize generates the Parcelable code so it
 * can be passed between Android components.
 */
@Serializable
@Parcelize
data class SuccessfulAddCashAnimation(
    val youPaid: Double,
    val animationData: List<AnimationData>? = null,
    val youGetInWallet: Double,
    val youGetInDiscountPoints: Double?=null,
    val youGetInAddCash: Double,
    val youGetInBonus: Double?=null,
    val youGetInVipPoints: Double?=null,
    // What this add-cash added to each wallet amount; absent keys add nothing.
    val depositAdded: Double = 0.0,
    val bonusAdded: Double? = null,
    val discountAdded: Double = 0.0,
    val cashbackAdded: Double? = null,
    val vipPointsAdded: Double? = null,
) : Parcelable
