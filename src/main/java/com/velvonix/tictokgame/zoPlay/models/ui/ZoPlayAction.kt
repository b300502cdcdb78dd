/*
 * Sealed set of three actions: a game action run on a card with a sub-action type, a button click
 * with its request code, and an activity result with an optional coupon code.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.zoPlay.models.remote.GameActionType

sealed class ZoPlayAction {
    data class ExecuteGameAction(val cardModel: ListCardModel, val subActionType: GameActionType) : ZoPlayAction()
    data class ButtonClicked(val requestCode: Int, val buttonData: ButtonData) : ZoPlayAction()
    data class ActivityResult(val requestCode: Int, val couponCode: String?) : ZoPlayAction()
}
