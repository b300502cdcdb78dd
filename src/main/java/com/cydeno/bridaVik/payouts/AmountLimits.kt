package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Limits of the withdraw amount input: the range, the step the amount moves in, and whether the
 * range is checked as the user types (dynamic validation) instead of through a fixed hint.
 */
@Serializable
@Parcelize
data class AmountLimits(
    val minAmount: Double,
    val maxAmount: Double,
    val stepAmount: Double = 1.0,
    val isDynamicValidation: Boolean? = null,
) : Parcelable
