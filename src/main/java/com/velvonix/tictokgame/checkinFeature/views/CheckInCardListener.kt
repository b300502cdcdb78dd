/*
 * Callbacks a check-in card raises for its action click and its animation at a list position.
 */
package com.velvonix.tictokgame.checkinFeature.views

interface CheckInCardListener {
    fun onActionClick(rewardEarned: String?)
    fun onCardAnimate(cardAnimationDetails: CardAnimationDetails, position: Int)
}
