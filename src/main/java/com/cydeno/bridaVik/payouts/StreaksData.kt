package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable for decoding and Parcelable so the same object can be passed through a Bundle or
 * Intent.
 */
@Serializable
@Parcelize
data class StreaksData(
    val remainingTime: String,
    val streakDays: java.util.ArrayList<String>,
    val filledCount: Int,
    val benefitAmount: Double,
    val currentPoints: Int,
    val totalPoints: Int,
    val info: ArrayList<Info>,
    /** The streak card's title. */
    val title: String? = null,
    /** The streak's reward multiplier as shown at the end of the days row ("2x"), if any. */
    val multiplier: String? = null
): Parcelable {
    // The withdraw screen's streak card reads these fields under these names.
    val amount: Double get() = benefitAmount
    val count: Int get() = filledCount
    val daysLeft: String get() = remainingTime
    val details: ArrayList<Info> get() = info
    val days: ArrayList<String> get() = streakDays
}
