/*
 * Wraps a value so it is handed out once: getContentIfNotHandled returns it the first time and
 * then null. Equality compares content only.
 */
package com.velvonix.tictokgame.core

open class Event<out T>(val content: T) {

    private var consumed = false

    fun peekContent(): T = content

    fun getContentIfNotHandled() = if (consumed) null else {
        consumed = true
        content
    }

    override fun equals(other: Any?) = if (this === other) true else if (other !is Event<*>) false else content == other.content

    override fun hashCode() = content?.hashCode() ?: 0
}
