/*
 * Adapts a receiver lambda into a LiveData Observer. Equality is based on the wrapped lambda, so
 * adapters around the same lambda compare equal.
 */
package com.velvonix.tictokgame.wof.views

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: T.() -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal when both wrap the same function, consistent with hashCode below, which hashes that
     * same function.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
}
