/*
 * Serializable redeem result mapping spentPointsNumber to redeemedPoints and earnedBonus to
 * cashAmount.
 */
package com.velvonix.tictokgame.loyalty.ui.redeem

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LoyaltyConfirmRedeem(
    @SerialName("spentPointsNumber") var redeemedPoints: Double = 0.0,
    @SerialName("earnedBonus") var cashAmount: String = ""
)
