/*
 * Callback receiving the adapter position of a row swiped past the threshold.
 */
package com.velvonix.tictokgame.ui.chatRoom.utils

interface SwipeControllerActions {
    fun onSwipeAction(position: Int)
}
