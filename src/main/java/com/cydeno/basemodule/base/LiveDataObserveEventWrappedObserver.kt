/*
 * Forwards an event's value to the observer once; null or already handled events are skipped.
 */
package com.cydeno.basemodule.base

class LiveDataObserveEventWrappedObserver<T>(private val observer: (T & Any) -> Unit) :
    ((Event<T>?) -> Unit) {

    override fun invoke(event: Event<T>?) {
        event?.handle()
        ?.let(observer)
    }
}
