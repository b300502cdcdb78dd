/*
 * Carries a benefit's total, available and used amounts, serializable with kotlinx and parcelable
 * for passing between Android components.
 */
package com.velvonix.tictokgame.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BenefitAmounts(
    val total: Double,
    val available: Double,
    val used: Double
) : Parcelable
