/*
 * Serializable, parcelable calendar page with a nullable page number and cards, which default to
 * an empty list.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CalendarPage(
    val pageNo: Int?,
    val cards: List<CalendarCard> = emptyList()
) : Parcelable
