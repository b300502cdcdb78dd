package com.cydeno.rendavik.ui.viewholders

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

/**
 * The receiver as a T, or null. A value of another type (or null) is reported as the analytics
 * event named eventName, with the reason, instead of failing the bind.
 */
internal inline fun <reified T> Any?.safeAs(eventName: String): T? {
    if (this is T) return this
    EventX.post(
        AnalyticsEvent(
            eventName,
            bundleOf("reason" to "cannot be cast to non-null " + T::class.simpleName)
        )
    )
    return null
}
