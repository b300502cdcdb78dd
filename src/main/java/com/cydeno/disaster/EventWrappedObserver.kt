/*
 * Holds a later-assigned callback; invoking before assignment throws.
 */
package com.cydeno.disaster

private class EventWrappedObserver<T> {
    lateinit var callback: (T) -> Unit

    fun invokeCallback(t: T) = callback(t)
}
