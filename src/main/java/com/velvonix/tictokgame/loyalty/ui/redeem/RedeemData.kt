/*
 * Bundles the user's point totals, loyalty level list, current level image and scale, and an
 * optional blocker dialog into one Parcelable value.
 */
package com.velvonix.tictokgame.loyalty.ui.redeem

import android.os.Parcelable
import com.velvonix.tictokgame.BlockerDialogInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from these constructor properties.
 */
@Parcelize
data class RedeemData(
    val totalUserPoints: Double,
    val minUserPoints: Double,
    val loyaltyLevelList: ArrayList<LoyaltyLevel>,
    val currentLoyaltyLevelImage: String,
    val currentLoyaltyLevelScaleFactor: Double,
    val defaultValue: Double = 0.0,
    val lockedCashOutDialogInfo: BlockerDialogInfo? = null,
    val vipHistoryDeeplink: String
) : Parcelable
