/*
 * Holds unavailable and missed day numbers, each with a message; every field is nullable and
 * defaults to empty when its key is absent.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class InActiveRewardInfo(
    val unavailableDays: List<Int>? = emptyList(),
    val unavailableDaysMessage: String? = "",
    val missedDays: List<Int>? = emptyList(),
    val missedDaysMessage: String? = "",
) : Parcelable
