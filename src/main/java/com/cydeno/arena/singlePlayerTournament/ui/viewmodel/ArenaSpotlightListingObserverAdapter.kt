/*
 * Adapts a nullable-value callback into a LiveData Observer, passing each change to the wrapped
 * function.
 */
package com.cydeno.arena.singlePlayerTournament.ui.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ArenaSpotlightListingObserverAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter where T : Any? {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash both rest on the wrapped function, so two adapters around the same
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: T?) {
        function.invoke(value)
    }
}
