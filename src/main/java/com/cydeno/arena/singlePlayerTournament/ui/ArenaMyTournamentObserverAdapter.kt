/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it. equals and hashCode use
 * the wrapped function, so two wrappers around one function compare equal.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ArenaMyTournamentObserverAdapter(private val function: (t: Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
