/*
 * Pairs a loyalty level number and an action config, both required with no default, with optional
 * claimed days and reward texts that default to empty.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import androidx.room.Embedded
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LoyaltyLevelInfo(
    val loyaltyLvl: Int,
    val claimedDays: List<Int>? = emptyList(),
    val claimedRewardInfo: String? = "",
    val upgradedRewardInfo: String? = "",
    @Embedded
    val actionConfig: ActionConfig,
) : Parcelable
