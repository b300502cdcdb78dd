/*
 * Completes a preload continuation with false, meaning the load failed.
 */
package com.velvonix.tictokgame.lottie

import com.velvonix.tictokgame.resumeOrTrack
import kotlinx.coroutines.CancellableContinuation

internal fun resumeFalse(continuation: CancellableContinuation<Boolean>) {
    continuation.resumeOrTrack(false)
}
