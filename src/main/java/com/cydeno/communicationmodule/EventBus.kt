/*
 * Contract for registering event callbacks and publishing events to them.
 */
package com.cydeno.communicationmodule

import com.velvonix.tictokgame.utils.Event

interface EventBus {
    fun subscribeEvent(onNext: (Event) -> Unit, onError: (Throwable) -> Unit)
    fun pushEvent(event: Event)
}
