/*
 * Callback contract reporting a card's move and release by index and turn.
 */
package com.velvonix.tictokgame.callBreakTutorial

interface CardAnimationListener {
    fun onCardMoved(index: Int, turn: Int)
    fun onCardReleased(index: Int, turn: Int)
}
