/*
 * Completes a preload continuation with true, meaning the load succeeded.
 */
package com.velvonix.tictokgame.lottie

import com.velvonix.tictokgame.resumeOrTrack
import kotlinx.coroutines.CancellableContinuation

internal fun resumeTrue(continuation: CancellableContinuation<Boolean>) {
    continuation.resumeOrTrack(true)
}
