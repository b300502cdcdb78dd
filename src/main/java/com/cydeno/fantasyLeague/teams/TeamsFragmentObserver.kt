/*
 * Wraps a function as a LiveData Observer of any value. Equality and hash code go by the wrapped
 * function, so two wrappers of the same function count as the same observer. Any other Observer
 * that is also a FunctionAdapter compares by its delegate too.
 */
package com.cydeno.fantasyleague.teams

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TeamsFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(it: Any?) {
        function(it)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
