/*
 * Builds the log message for a cancelled server message fetch only when asked, including the
 * waiting continuation's hash code to identify that wait.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.model.chatRoom.ChatRoomMessageServerResponse

import kotlinx.coroutines.CancellableContinuation

internal class ChatRoomHelperFetchCancelledLog(private val continuation: CancellableContinuation<ChatRoomMessageServerResponse>) : Function0<String> {
    override fun invoke(): String {
        return "Agora login fetch-messages-from-server cancelled hashcode ${continuation.hashCode()}"
    }
}
