/*
 * Passes the adapter position of a swiped message to the chat view model.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.ui.chatRoom.utils.SwipeControllerActions

class MessageSwipeActions(private val fragment: ChatRoomFragment) : SwipeControllerActions {
    override fun onSwipeAction(position: Int) {
        fragment.chatViewModel.onMessageSwiped(position)
    }
}
