package com.velvonix.tictokgame.lottie

import com.airbnb.lottie.LottieComposition
import com.velvonix.tictokgame.utils.OneTimeExecutor
import kotlinx.coroutines.CancellableContinuation

// The composition itself is not needed; a successful load only resumes the waiting coroutine once.
internal fun resolveWithTrue(
    executor: OneTimeExecutor,
    continuation: CancellableContinuation<Boolean>,
    composition: LottieComposition
) {
    // When resolveWithFalse gets the same executor, only the first outcome resumes the
    // continuation.
    executor.runOnce { resumeTrue(continuation) }
}
