/*
 * Hands a captured batch of received messages to the helper's handleAgoraMessages when run inside
 * a coroutine.
 */
package com.velvonix.tictokgame.ui.chatRoom

import io.agora.chat.ChatMessage

internal class ChatRoomHelperIncomingMessageHandler(private val helper: ChatRoomHelper, private val messages: List<ChatMessage>) {
    suspend fun run() {
        helper.handleAgoraMessages(messages)
    }
}
