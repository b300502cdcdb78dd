/*
 * Forwards each keyboard visibility change to the chat room fragment.
 */
package com.velvonix.tictokgame.ui.chatRoom

class KeyboardStateListener(private val fragment: ChatRoomFragment) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        fragment.onKeyBoardStateChanged(isVisible)
    }

}
