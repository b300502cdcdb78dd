/*
 * On a download error, resumes the waiting coroutine through resumeOrTrack with an unsuccessful
 * AgoraSODownloadResponse carrying the error's message, which may be null.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.model.chatRoom.AgoraSODownloadResponse
import com.velvonix.tictokgame.resumeOrTrack

import kotlinx.coroutines.CancellableContinuation

internal class ChatRoomHelperDownloadErrorCallback(private val continuation: CancellableContinuation<AgoraSODownloadResponse>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        continuation.resumeOrTrack(AgoraSODownloadResponse(false, e.message))
    }
}
