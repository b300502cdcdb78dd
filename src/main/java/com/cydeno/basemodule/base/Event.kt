/*
 * Wraps a value so handle returns it once and then null, while peek always returns it.
 */
package com.cydeno.basemodule.base

open class Event<T>(val value: T) {
    private var hasBeenHandled = false

    fun handle(): T? = if (hasBeenHandled) null else {

        hasBeenHandled = true
        value
    }

    fun peek() = value

    override fun toString(): String = "Event having Data $value"

}
