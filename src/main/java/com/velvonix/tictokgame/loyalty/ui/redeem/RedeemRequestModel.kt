/*
 * Serializable request body holding a reward point amount, zero by default.
 */
package com.velvonix.tictokgame.loyalty.ui.redeem

import kotlinx.serialization.Serializable

@Serializable
data class RedeemRequestModel(
    var rewardPoints: Double = 0.0
)
