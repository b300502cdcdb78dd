/*
 * Runs the callback only for event content not yet consumed, so each event fires once.
 */
package com.velvonix.tictokgame.core

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let { content -> onEventUnhandledContent(content) }
    }
}
