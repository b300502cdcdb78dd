/*
 * Forwards each invocation to a callback assigned later; calling it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.velvonix.tictokgame.core

private class WrappedObserver() : (Any?) -> Unit {

    /**
     * callback function to be invoked
     */
    lateinit var callback: (Any?) -> Unit

    fun invokeCallback(value: Any?) {
        callback(value)
    }

    override fun invoke(value: Any?) = invokeCallback(value)
}
