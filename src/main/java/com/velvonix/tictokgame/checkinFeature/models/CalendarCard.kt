/*
 * One check-in calendar day with its reward, parcelable and serializable.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import androidx.room.Embedded
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Room flattens rewardInfo's fields into the columns of whichever table holds this card.
 */
@Parcelize
@Serializable
data class CalendarCard(
    var dayOfMonth: Int = 0,

    val title: String? = "",
    val type: Int = 0,

    @Embedded
    val rewardInfo: RewardInfo,
) : Parcelable
