/*
 * Asks the fragment's lifecycle listener to delete the given message. Returns null when no
 * listener is set, and Unit otherwise.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel

class DownloadIconClickAction(
    private val fragment: ChatRoomFragment,
    private val model: ChatMessageModel
){
    suspend operator fun invoke(): Unit? {
        val listener = fragment.lifecycleListener ?: return null
        listener.deleteMessage(model)
        return Unit
    }
}
