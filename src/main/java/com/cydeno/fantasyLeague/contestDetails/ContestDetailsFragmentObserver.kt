/*
 * Adapts a lambda into a LiveData Observer that hands each emitted value to that lambda. Equality
 * and hash come from the wrapped function, so two adapters around the same lambda compare equal.
 */
package com.cydeno.fantasyleague.contestDetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ContestDetailsFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
