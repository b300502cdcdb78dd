/*
 * Holds a user's daily check-in progress, which can be passed between Android components as a
 * Parcelable and encoded with kotlinx.serialization.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import androidx.room.Ignore
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DailyCheckinUserProgress(
    val userLoyaltyLvl: Int? = null,
    val userCurrentDay: Int?,
    val checkSum: String,
    val lockedData: DailyCheckInLockedData? = null,
    @Ignore val inActiveRewardInfo: InActiveRewardInfo?,
    @Ignore val loyaltyLevelsInfo: List<LoyaltyLevelInfo>? = emptyList()
) : Parcelable
