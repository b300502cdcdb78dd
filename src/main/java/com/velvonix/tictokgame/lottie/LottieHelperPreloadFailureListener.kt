/*
 * Handles a failed Lottie preload by posting an analytics event with the reason, URL and source
 * tag, then resuming the waiting coroutine with false.
 */
package com.velvonix.tictokgame.lottie

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OneTimeExecutor
import kotlinx.coroutines.CancellableContinuation

internal fun resolveWithFalse(
    url: String,
    sourceTag: String,
    executor: OneTimeExecutor,
    continuation: CancellableContinuation<Boolean>,
    throwable: Throwable
) {
    // A throwable with no message puts a null reason into the bundle.
    EventX.post(
        AnalyticsEvent(
            "LOTTIE_LOAD_ERROR",
            bundleOf(
                "reason" to throwable.message,
                "url" to url,
                "sourceTag" to sourceTag
            )
        )
    )
    // The success path also resumes through runOnce, so one continuation gets a single outcome.
    executor.runOnce { resumeFalse(continuation) }
}
