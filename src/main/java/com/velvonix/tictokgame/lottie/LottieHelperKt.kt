/*
 * Reports a failed Lottie URL load to Crashlytics through EventX, tagging the error with the URL.
 */
package com.velvonix.tictokgame.lottie

import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX

internal fun reportUrlError(details: LottieHelper.LottieDetails, e: Throwable) {
    EventX.post(
        CrashlyticsEventLogError(
            error = Throwable(e),
            customKeys = mapOf(
                "url" to details.url
            )
        )
    )
}
