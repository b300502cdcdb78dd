/*
 * Holds progress-bar values that can be decoded with kotlinx.serialization and passed between
 * Android components as a Parcelable; only vipPointsLeftToUpgrade is optional and defaults to
 * null.
 */
package com.velvonix.tictokgame.loyalty.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ProgressBarLoyaltyDetail(
    val percentageProgress: Double,
    val vipPointsLeftToUpgrade: Double? = null,
    @SerialName("currLevelText")
    val currentLevelText: String,
    val nextLevelText: String,
    val vipPointsUpgradeText: String,
    val isVisibleOnCompareScreen: Boolean
) : Parcelable
