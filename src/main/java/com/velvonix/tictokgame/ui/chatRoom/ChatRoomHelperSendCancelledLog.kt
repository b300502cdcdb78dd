/*
 * Builds the log message for a cancelled send-message wait only when asked, tagged with the
 * waiting continuation's hash code.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageSentResponse

import kotlinx.coroutines.CancellableContinuation

internal class ChatRoomHelperSendCancelledLog(private val continuation: CancellableContinuation<ChatRoomMessageSentResponse>) : Function0<String> {
    override fun invoke(): String {
        return "Agora login send-message cancelled hashcode ${continuation.hashCode()}"
    }
}
