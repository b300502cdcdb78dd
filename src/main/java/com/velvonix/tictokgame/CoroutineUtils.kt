/*
 * Resumes a cancellable continuation only while it is active; otherwise it posts the optional
 * failure event as analytics.
 */
package com.velvonix.tictokgame

import android.os.Bundle

import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

inline fun <T> CancellableContinuation<T>.resumeOrTrack(
    value: T,
    failureEvent: String? = null,
    params: Bundle? = null
) {
    // An inactive continuation is never resumed, and with a null failureEvent nothing at all
    // happens.
    if (isActive) {
        resume(value)
    } else failureEvent?.let {
        EventX.post(event = AnalyticsEvent(event = it, params = params))
    }
}
