/*
 * Groups a loyalty level with its calendar pages as a Room entity that can also be parcelled and
 * serialized.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@Entity
data class CalendarData(
    val loyaltyLvl: Int,
    val pages: List<CalendarPage>
) : Parcelable
