/*
 * Describes a daily check-in calendar: title texts, day count, checksum, assets and per-day
 * calendar entries, plus an optional lock UI and tab placeholder; it can be serialized and passed
 * as a Parcelable.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DailyCheckinCalendarData(
    val title: String,
    val subTitle: String,
    val totalDays: Int,
    val lockedData: CheckInLockUiData? = null,
    val checkSum: String,
    val assets: Assets,
    @SerialName(value = "calendar") val calendarData: List<CalendarData>,
    val tabPlaceholder: TabPlaceholderData? = null,
) : Parcelable
