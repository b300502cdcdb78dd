/*
 * Outcome of a points redemption: success carrying the confirmation data, or failure carrying a
 * message to show.
 */
package com.velvonix.tictokgame.loyalty.model

import com.velvonix.tictokgame.loyalty.ui.redeem.LoyaltyConfirmRedeem

sealed class RedeemPointsEvent {
    class RedeemPointsSuccess(val confirmRedeem: LoyaltyConfirmRedeem) : RedeemPointsEvent()

    class RedeemPointsFailure(val errorMessage: String) : RedeemPointsEvent()
}
