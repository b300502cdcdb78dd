/*
 * Adapts a plain function into a lifecycle Observer whose equality and hash come from the wrapped
 * function.
 */
package com.cydeno.baazi.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Wrapper to create proper equality for the observer
internal class ObserverWrapper(private val function: (Any?) -> Unit):
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter with the same delegate counts as equal. So two
     * wrappers around one function match, for example when removing an observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
