/*
 * Parcelable, serializable payload for the limits sheet: a title, an optional warning and its
 * rows.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class WithdrawalLimitsDetails(
    val title: String,
    val warningText: String? = null,
    val userLimits: List<UserLimitsData>,
) : Parcelable
