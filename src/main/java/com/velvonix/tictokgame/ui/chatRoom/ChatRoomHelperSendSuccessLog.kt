/*
 * Builds the log message for a sent message, showing its body and message id.
 */
package com.velvonix.tictokgame.ui.chatRoom

import io.agora.chat.ChatMessage

internal class ChatRoomHelperSendSuccessLog(private val message: ChatMessage) : Function0<String> {
    override fun invoke(): String {
        val body = message.body
        val id = message.msgId
        return "Agora send message success-> body: ${body} msgId: ${id}"
    }
}
