/*
 * Builds the login failure log message from the error code, the message (which may be null) and
 * the continuation's hash code, which ties it to the same login attempt.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.model.chatRoom.ChatRoomConnectionResponse

import kotlinx.coroutines.CancellableContinuation

internal class ChatRoomHelperLoginErrorLog(private val code: Int, private val msg: String?, private val continuation: CancellableContinuation<ChatRoomConnectionResponse>) : Function0<String> {
    override fun invoke(): String {
        return "Agora login error - $code - code | msg - $msg hashcode ${continuation.hashCode()}"
    }
}
