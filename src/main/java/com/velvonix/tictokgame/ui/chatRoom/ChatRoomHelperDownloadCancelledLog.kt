/*
 * Builds the log message for a cancelled Agora SO download only when asked, tagged with the
 * waiting continuation's hash code.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.model.chatRoom.AgoraSODownloadResponse

import kotlinx.coroutines.CancellableContinuation

internal class ChatRoomHelperDownloadCancelledLog(private val continuation: CancellableContinuation<AgoraSODownloadResponse>) : Function0<String> {
    override fun invoke(): String {
        return "Agora login so-download cancelled hashcode ${continuation.hashCode()}"
    }
}
