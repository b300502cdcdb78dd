/*
 * Bundles the common settings with the reward and loyalty-level lists in one value that can be
 * serialized and parcelled.
 */
package com.velvonix.tictokgame.checkinFeature.models

import android.os.Parcelable
import com.velvonix.tictokgame.checkinFeature.database.CheckInRewardAsset
import com.velvonix.tictokgame.checkinFeature.database.LoyaltyInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both lists default to empty, so decoded data only needs commons.
 */
@Parcelize
@Serializable
data class Assets (
    val commons: Commons,
    val rewards: List<CheckInRewardAsset> = emptyList(),
    val loyaltyLevelsInfo: List<LoyaltyInfo> = emptyList()
) : Parcelable
