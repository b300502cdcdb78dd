/*
 * Adapts a function into a LiveData Observer that forwards every new value to it.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class UnlockContentBottomSheetObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Equality and hashing follow the wrapped function, so adapters around one function match.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
