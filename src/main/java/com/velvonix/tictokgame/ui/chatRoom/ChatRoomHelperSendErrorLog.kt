/*
 * Builds the send failure log message from the error code, the error text (which may be null), and
 * the failed message's body and id.
 */
package com.velvonix.tictokgame.ui.chatRoom

import io.agora.chat.ChatMessage

internal class ChatRoomHelperSendErrorLog(private val errorCode: Int, private val errorStr: String?, private val message: ChatMessage) : Function0<String> {
    override fun invoke(): String {
        val body = message.body
        val id = message.msgId
        return "Agora send message error-> errorCode:${errorCode} errorStr: ${errorStr} body: ${body} msgId: ${id}"
    }
}
