/*
 * Wraps a one-argument function as a LiveData Observer and passes each changed value straight to
 * that function.
 */
package com.cydeno.arena.activities

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ArenaDetailsObserverAdapter(private val function: Function1<@ParameterName(name = "t") Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    /**
     * Two adapters are equal when both wrap equal functions, so an observer removed using another
     * adapter around the same function matches this one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hash follows the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
