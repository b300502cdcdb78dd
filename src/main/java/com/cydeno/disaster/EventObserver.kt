package com.cydeno.disaster

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
internal class EventObserver<T>(val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {
    /**
     * All observers share one Event, so only the first to see it runs the callback. Null content
     * never reaches the callback.
     */
    override fun onChanged(value: Event<out T>) {
        value.getContent()?.let(onEventUnhandledContent)
    }
}
