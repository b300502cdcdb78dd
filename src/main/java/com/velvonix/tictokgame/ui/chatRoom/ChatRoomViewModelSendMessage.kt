/*
 * Sends a message through the supplied sender, and when the response error code equals the
 * sent-message-limit value it shows a toast with resolveErrorText for that code. The response is
 * then passed to handleMessageSent in every case, even when it is null.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel
import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageSentResponse
import com.velvonix.tictokgame.model.chatRoom.ServerChatMessageMap

internal suspend fun ChatRoomViewModel.runSendMessage(
    sender: suspend (String, ChatMessageModel?) -> ChatRoomMessageSentResponse?,
    message: String,
    chatMessageModel: ChatMessageModel?
) {
    val response = sender(message, chatMessageModel)
    if (response?.errorCode == ServerChatMessageMap.SENT_MESSAGE_LIMIT_ERROR.value) {
        uiEvents.setValue(
            BaseViewModel.UiEvent.Toast(resolveErrorText(response.errorCode))
        )
    }
    handleMessageSent(response)
}
