/*
 * Adapts a plain function into a LiveData Observer whose equality and hash come from the wrapped
 * function, so two wrappers around the same function compare equal, which lets LiveData match them
 * when adding or removing observers.
 */
package com.cydeno.fantasyleague.contest

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ContestsFragmentObserver internal constructor(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
