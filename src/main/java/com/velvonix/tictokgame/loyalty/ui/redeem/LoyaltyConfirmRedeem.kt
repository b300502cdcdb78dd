package com.velvonix.tictokgame.loyalty.ui.redeem

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when fields are absent: 0.0 points, empty bonus.
 */
@Serializable
class LoyaltyConfirmRedeem(
    var spentPointsNumber: Double = 0.0,
    var earnedBonus: String = ""
)
