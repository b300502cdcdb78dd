/*
 * Event carrying an analytics code, an event name and an optional bundle of extra values.
 */
package com.velvonix.tictokgame.utils

import android.os.Bundle

class LogCydeNoAnalyticsEvent(
    val eventCode : Int,
    val event : String,
    val bundle: Bundle? = null

) : Event()
