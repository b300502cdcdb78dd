/*
 * Resends a message through the fragment's lifecycle listener, returning null when no listener is
 * set.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel
import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageSentResponse

class ResendMessageAction(private val fragment: ChatRoomFragment){
    suspend operator fun invoke(userId : String, data : ChatMessageModel): ChatRoomMessageSentResponse? {
        return fragment.lifecycleListener?.resendMessage(userId, data)
    }
}
