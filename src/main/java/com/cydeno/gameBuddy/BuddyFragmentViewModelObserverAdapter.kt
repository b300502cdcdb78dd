/*
 * Adapts a lambda to a LiveData Observer that forwards each value. Adapters wrapping the same
 * function are equal with matching hashes, so observer lookups treat them as one.
 */
package com.cydeno.gameBuddy

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BuddyFragmentViewModelObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

}
