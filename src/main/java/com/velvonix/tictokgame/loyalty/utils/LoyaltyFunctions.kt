package com.velvonix.tictokgame.loyalty.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

/**
 * A given bundle is modified in place; with none, a new bundle is created. Either way,
 * loyalty_level is added.
 */
fun trackEvent(eventName: String, bundle: Bundle? = null) {
    val data = bundle?.apply {
        putInt("loyalty_level", User.defaultUser.streakCount)
    } ?: bundleOf(
        "loyalty_level" to User.defaultUser.streakCount
    )
    EventX.post(
        AnalyticsEvent(eventName, data)
    )
}

/** Posts eventName as a plain analytics event, without the loyalty level trackEvent adds. */
fun logEvent(eventName: String) {
    EventX.post(AnalyticsEvent(eventName))
}
