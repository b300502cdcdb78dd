/*
 * Builds the log message for the start of a login, tagged with the continuation's hash code that
 * the later login entries repeat.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.model.chatRoom.ChatRoomConnectionResponse

import kotlinx.coroutines.CancellableContinuation

internal class ChatRoomHelperLoginStartLog(private val continuation: CancellableContinuation<ChatRoomConnectionResponse>) : Function0<String> {
    override fun invoke(): String {
        return "Agora login start hashcode ${continuation.hashCode()}"
    }
}
