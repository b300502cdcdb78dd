/*
 * Builds the log message for a successful fetch, giving the number of returned messages and their
 * full string form.
 */
package com.velvonix.tictokgame.ui.chatRoom

import io.agora.chat.ChatMessage
import io.agora.chat.CursorResult

internal class ChatRoomHelperFetchSuccessLog(private val result: CursorResult<ChatMessage>) : Function0<String> {
    override fun invoke(): String {
        return "Agora messages fetched successfully - size: ${result.data.size} data: ${result.data.toString()}"
    }
}
