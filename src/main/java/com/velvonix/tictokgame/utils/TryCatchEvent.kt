/*
 * Wraps a caught throwable and posts it through EventX as a "try_catch_event" analytics event.
 */
package com.velvonix.tictokgame.utils

import androidx.core.os.bundleOf

class TryCatchEvent(private val throwable: Throwable?) {
    fun logWithFlow(flow: String?) {
        // The reason is the message cut to 200 characters; a null throwable or message gives a
        // null reason.
        val parameters = bundleOf(
            "reason" to throwable?.message?.take(200),
            "flow" to flow
        )
        EventX.post(AnalyticsEvent("try_catch_event", parameters))
    }
}
