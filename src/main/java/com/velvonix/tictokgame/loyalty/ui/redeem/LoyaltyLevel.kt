/*
 * Parcelable loyalty level holding an image, a factor and an Int state.
 */
package com.velvonix.tictokgame.loyalty.ui.redeem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyLevel(
    val loyaltyImage: String,
    val loyaltyFactor: Double,
    val loyaltyLevelState: Int
) : Parcelable
