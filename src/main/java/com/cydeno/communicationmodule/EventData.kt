/*
 * A queued event, plus whether its sender ran on the main thread.
 */
package com.cydeno.communicationmodule

import com.velvonix.tictokgame.utils.Event

data class EventData(
    val event: Event,
    val isMainThread: Boolean
)
