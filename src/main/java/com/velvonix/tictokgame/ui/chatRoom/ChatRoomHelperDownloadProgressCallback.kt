/*
 * Receives download progress, forwards each value to the helper's listener and completes the
 * waiting coroutine once progress reaches 100.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.model.chatRoom.AgoraSODownloadResponse
import com.velvonix.tictokgame.resumeOrTrack

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

internal class ChatRoomHelperDownloadProgressCallback(
    private val continuation: CancellableContinuation<AgoraSODownloadResponse>,
    private val helper: ChatRoomHelper,
) : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        // A cancelled wait is resumed with an exception holding the job-cancelled error value, and
        // its progress is not reported.
        if (continuation.isCancelled) {
            continuation.resumeWithException(Exception(ChatRoomError.AGORA_DOWNLOADING_SO_JOB_CANCELLED.value))
        } else {
            helper.listener?.onProgress(progress)
            // Only exactly 100 completes: the download subscription is disposed first, then
            // success is delivered; 99 only notifies the listener.
            if (progress == 100) {
                helper.downloadDisposable?.dispose()
                continuation.resumeOrTrack(AgoraSODownloadResponse(true))
            }
        }
    }
}
