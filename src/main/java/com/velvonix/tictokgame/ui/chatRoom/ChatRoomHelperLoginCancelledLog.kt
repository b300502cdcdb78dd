/*
 * Builds the log message for a cancelled login wait, with the continuation's hash code to match it
 * to its start entry.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.model.chatRoom.ChatRoomConnectionResponse

import kotlinx.coroutines.CancellableContinuation

internal class ChatRoomHelperLoginCancelledLog(private val continuation: CancellableContinuation<ChatRoomConnectionResponse>) : Function0<String> {
    override fun invoke(): String {
        return "Agora login continuation cancelled hashcode ${continuation.hashCode()}"
    }
}
