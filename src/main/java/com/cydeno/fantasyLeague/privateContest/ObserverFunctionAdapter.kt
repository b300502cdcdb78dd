/*
 * Wraps a lambda as an Observer of any value whose equality and hash follow the wrapped lambda.
 */
package com.cydeno.fantasyleague.privateContest

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function; equal to any adapter wrapping an equal function
@PublishedApi
internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Exposes the wrapped lambda so equals and hashCode can compare adapters by it.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // The other object must implement both interfaces; a plain Observer never matches.
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            functionDelegate == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
