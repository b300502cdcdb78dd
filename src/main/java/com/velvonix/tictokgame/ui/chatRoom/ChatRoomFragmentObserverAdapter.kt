/*
 * Wraps a one-argument Kotlin function so it can be registered as a lifecycle Observer, passing
 * each changed value straight to that function.
 */
package com.velvonix.tictokgame.ui.chatRoom

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter enabling the use of a Kotlin function as an [androidx.lifecycle.Observer].
 */
internal class ChatRoomFragmentObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hashCode both rest on the wrapped function, so two adapters around the same
     * function count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> =
        this.function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }
}
